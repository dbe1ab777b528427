/*
 * Kotlin Lambda singleton given to lazy by instanceProvider; each invoke builds a new Open.
 */
package com.elvotix.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFactory extends Lambda<Open> implements Function0<Open> {
   public static final OpenFactory INSTANCE = new OpenFactory();

   public OpenFactory() {
      super(0);
   }

   public final Open invoke() {
      return new Open();
   }
}
