package com.renbetec.commons.factory.cassandra;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $CassandraFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    DefaultAnnotationMetadata.registerAnnotationType(loadDefaultScopeClassValue());
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory",
        Map.of(),
        "jakarta.inject.Singleton",
        Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of("io.micronaut.context.annotation.Factory",
        Map.of(),
        "jakarta.inject.Singleton",
        Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope",
        List.of("io.micronaut.context.annotation.Factory")),
        false,
        false);
  }

  public $CassandraFactory$Definition$Reference(
  ) {
    super(
        "com.renbetec.commons.factory.cassandra.CassandraFactory",
        "com.renbetec.commons.factory.cassandra.$CassandraFactory$Definition",
        $ANNOTATION_METADATA,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
  }

  @Override
  public BeanDefinition load() {
    return new $CassandraFactory$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $CassandraFactory$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return CassandraFactory.class;
  }

  /**
  * @return An annotation class value representing io.micronaut.context.annotation.DefaultScope
  */
  static AnnotationClassValue loadDefaultScopeClassValue() {
    try {
      return new AnnotationClassValue(io.micronaut.context.annotation.DefaultScope.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
    }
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
}
