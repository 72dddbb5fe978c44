/*
 * Carries one visual code and, through d(), returns the log text naming it for each fingerprint
 * shown.
 */
package app.fingerprint;

import bf.a_2;

import cf.j_2;

public final class ShowFingerprintLog extends j_2 implements a_2 {
   public final String $visualCode;

   public ShowFingerprintLog(String $visualCode) {
      super(0);
      this.$visualCode = $visualCode;
   }

   @Override
   public Object d() {
      return "showFingerPrint visualCode = " + this.$visualCode;
   }
}
