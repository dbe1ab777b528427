package com.elvotix.data;

import m7.a_2;

import n7.j_2;

public final class OpenFactory extends j_2 implements a_2<Open> {
   public static final OpenFactory INSTANCE = new OpenFactory();

   public OpenFactory() {
      super(0);
   }

   /**
    * Each call makes a new Open, and each one registers for activity callbacks again.
    */
   public final Open b() {
      return new Open();
   }
}
