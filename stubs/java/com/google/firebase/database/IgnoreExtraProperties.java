// Stand-in for the annotation of Firebase Realtime Database (com.google.firebase:firebase-database),
// which the registry does not serve: it marks a model class whose unknown properties are ignored
// when a snapshot is read into it.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
