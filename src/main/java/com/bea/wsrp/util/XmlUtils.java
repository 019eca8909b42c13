package com.bea.wsrp.util;

import java.io.IOException;
import java.util.Base64;
import java.util.Locale;

/**
 * Conversions between Java values and their XML text forms.
 */
public class XmlUtils
{
   /**
    * Gives the xml:lang form of a locale, such as "en-US"; null for null.
    */
   public static String localeToXmlString(Locale locale)
   {
      return locale == null ? null : locale.toLanguageTag();
   }


   /**
    * Gives the locale of an xml:lang value; null for null or "".
    */
   public static Locale xmlStringToLocale(String lang)
   {
      return (lang == null || lang.length() == 0) ? null : Locale.forLanguageTag(lang);
   }


   public static String encodeToBASE64(byte[] data)
   {
      return Base64.getEncoder().encodeToString(data);
   }


   /**
    * Decodes base64 text, ignoring white space.
    *
    * @throws IOException the text is not base64
    */
   public static byte[] decodeBASE64(String text) throws IOException
   {
      try
      {
         return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
      }
      catch (IllegalArgumentException e)
      {
         throw new IOException("Not base64: " + text, e);
      }
   }
}
