package com.renbetec.commons.factory.cassandra;

import com.renbetec.commons.storage.cassandra.dao.being.user.UserDao;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $CassandraFactory$UserDao1$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    DefaultAnnotationMetadata.registerAnnotationType(loadDaoClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(loadDefaultScopeClassValue());
    $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new AnnotationMetadata[] {
            new DefaultAnnotationMetadata(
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
                false),
            new DefaultAnnotationMetadata(
                Map.of("com.datastax.oss.driver.api.mapper.annotations.Dao",
                Map.of(),
                "jakarta.annotation.Nonnull",
                Map.of(),
                "jakarta.inject.Singleton",
                Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("com.datastax.oss.driver.api.mapper.annotations.Dao",
                Map.of(),
                "jakarta.annotation.Nonnull",
                Map.of(),
                "jakarta.inject.Singleton",
                Map.of()),
                Map.of("jakarta.inject.Scope",
                List.of("jakarta.inject.Singleton")),
                false,
                false)}
    );
  }

  public $CassandraFactory$UserDao1$Definition$Reference(
  ) {
    super(
        "com.renbetec.commons.storage.cassandra.dao.being.user.UserDao",
        "com.renbetec.commons.factory.cassandra.$CassandraFactory$UserDao1$Definition",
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
    return new $CassandraFactory$UserDao1$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $CassandraFactory$UserDao1$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return UserDao.class;
  }

  /**
  * @return An annotation class value representing com.datastax.oss.driver.api.mapper.annotations.Dao
  */
  static AnnotationClassValue loadDaoClassValue() {
    try {
      return new AnnotationClassValue(com.datastax.oss.driver.api.mapper.annotations.Dao.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("com.datastax.oss.driver.api.mapper.annotations.Dao");
    }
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
