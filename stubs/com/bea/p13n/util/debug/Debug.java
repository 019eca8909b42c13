package com.bea.p13n.util.debug;

/**
 * Stand-in for the outside debug utility of the same name, which no package registry serves.
 * Debugging is on for a class when the system property "debug.&lt;class name&gt;" is "true";
 * output goes to System.err, prefixed with the class's name.
 */
public class Debug
{
   public final boolean ON;

   private final String name;

   private Debug(Class<?> clazz)
   {
      name = clazz.getName();
      ON = Boolean.getBoolean("debug." + name);
   }

   public static Debug getInstance(Class<?> clazz)
   {
      return new Debug(clazz);
   }

   public void out(String message)
   {
      System.err.println(name + ": " + message);
   }

   public void out(Throwable t)
   {
      System.err.print(name + ": ");
      t.printStackTrace();
   }
}
