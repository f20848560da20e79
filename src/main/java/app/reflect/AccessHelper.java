/*
 * Picks one helper when the class loads, LegacyAccessHelper when BuildVersion.sdkInt is below 9
 * and ModernAccessHelper otherwise, and shares it through instance.
 */
package app.reflect;

import fa.BuildVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
   public abstract void makeAccessible(AccessibleObject ao);

   public static final AccessHelper instance;
   static {
      instance = BuildVersion.sdkInt < 9
         ? new LegacyAccessHelper()
         : new ModernAccessHelper();
   }
}
