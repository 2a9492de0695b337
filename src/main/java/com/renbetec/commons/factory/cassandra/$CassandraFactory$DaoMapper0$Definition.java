package com.renbetec.commons.factory.cassandra;

import com.renbetec.commons.storage.cassandra.dao.CommonsDaoMapper;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $CassandraFactory$DaoMapper0$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR = new MethodReference(CassandraFactory.class, "daoMapper", null, new DefaultAnnotationMetadata(
      Map.of("com.datastax.oss.driver.api.mapper.annotations.Mapper",
      Map.of(),
      "io.micronaut.context.annotation.Factory",
      Map.of(),
      "jakarta.annotation.Nonnull",
      Map.of(),
      "jakarta.inject.Singleton",
      Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
      "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
      "jakarta.inject.Scope", Map.of()),
      Map.of("com.datastax.oss.driver.api.mapper.annotations.Mapper",
      Map.of(),
      "io.micronaut.context.annotation.Factory",
      Map.of(),
      "jakarta.annotation.Nonnull",
      Map.of(),
      "jakarta.inject.Singleton",
      Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope",
      List.of("io.micronaut.context.annotation.Factory"),
      "jakarta.inject.Scope",
      List.of("jakarta.inject.Singleton")),
      false,
      false));

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    Object factory = ((DefaultBeanContext)context).getBean(resolutionContext, CassandraFactory.class, null);
    resolutionContext.markDependentAsFactory();
    CommonsDaoMapper $instance = ((CassandraFactory)factory).daoMapper();
    return inject(resolutionContext, context, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object instance) {
    CommonsDaoMapper $instance = (CommonsDaoMapper)instance;
    return super.inject(resolutionContext, context, $instance);
  }

  /**
  * @return An annotation class value representing jakarta.inject.Singleton
  */
  static AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(jakarta.inject.Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  public $CassandraFactory$DaoMapper0$Definition() {
    this(CommonsDaoMapper.class, CONSTRUCTOR);
  }

  protected $CassandraFactory$DaoMapper0$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $CassandraFactory$DaoMapper0$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
