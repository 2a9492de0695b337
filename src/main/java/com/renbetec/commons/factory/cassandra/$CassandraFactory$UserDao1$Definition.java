package com.renbetec.commons.factory.cassandra;

import com.renbetec.commons.model.being.user.User;
import com.renbetec.commons.storage.cassandra.dao.being.user.UserDao;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $CassandraFactory$UserDao1$Definition extends AbstractInitializableBeanDefinition {
  private static final MethodOrFieldReference CONSTRUCTOR = new MethodReference(CassandraFactory.class, "userDao", null, new DefaultAnnotationMetadata(
      Map.of("com.datastax.oss.driver.api.mapper.annotations.Dao",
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
      Map.of("com.datastax.oss.driver.api.mapper.annotations.Dao",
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

  private static final Map TYPE_ARGUMENTS = Map.of("com.renbetec.commons.storage.cassandra.dao.BaseDao",
      new Argument[]{Argument.of(User.class, "T")},
      "com.renbetec.commons.storage.cassandra.dao.ItemDao",
      new Argument[]{Argument.of(User.class, "T")},
      "com.renbetec.commons.storage.cassandra.dao.being.BeingDao",
      new Argument[]{Argument.of(User.class, "T")},
      "com.renbetec.commons.storage.cassandra.dao.being.user.UserDao",
      new Argument[]{});

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    Object factory = ((DefaultBeanContext)context).getBean(resolutionContext, CassandraFactory.class, null);
    resolutionContext.markDependentAsFactory();
    UserDao $instance = ((CassandraFactory)factory).userDao();
    return inject(resolutionContext, context, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object instance) {
    UserDao $instance = (UserDao)instance;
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

  public $CassandraFactory$UserDao1$Definition() {
    this(UserDao.class, CONSTRUCTOR);
  }

  protected $CassandraFactory$UserDao1$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $CassandraFactory$UserDao1$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
