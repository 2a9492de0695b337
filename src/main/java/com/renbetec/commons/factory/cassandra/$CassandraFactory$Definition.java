package com.renbetec.commons.factory.cassandra;

import com.datastax.oss.driver.api.core.CqlSession;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $CassandraFactory$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR = new MethodReference(CassandraFactory.class, "<init>", new Argument[]{Argument.of(CqlSession.class, "cqlSession", new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      Map.of(),
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      false,
      false), null)}, null);

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final CqlSession $dep$cqlSession = (CqlSession) super.getBeanForConstructorArgument(resolutionContext, context, 0, null);
    CassandraFactory $instance = new CassandraFactory($dep$cqlSession);
    return inject(resolutionContext, context, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object instance) {
    CassandraFactory $instance = (CassandraFactory)instance;
    return super.inject(resolutionContext, context, $instance);
  }

  public $CassandraFactory$Definition() {
    this(CassandraFactory.class, CONSTRUCTOR);
  }

  protected $CassandraFactory$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $CassandraFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }
}
