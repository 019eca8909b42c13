/*
 * Simple holder for the values a marshalling call reads, plus a resource list that writeTo calls
 * append to and the caller reads afterwards.
 */
package com.bea.wsrp.bind;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Plain marshalling context holding the values a caller sets; the resource list starts empty.
 */
public class MarshallingContextImpl implements IMarshallingContext
{
   /**
    * Null until set; the localized string test writes one value without it.
    */
   private List<Locale> consumerDesiredLocales;
   private Locale producerPreferredLocale;
   private String resourceName;
   /**
    * Final and never replaced, so every getResourceList call returns this same live list rather
    * than a copy.
    */
   private final List<Element> resourceList = new ArrayList<Element>();


   public List<Locale> getConsumerDesiredLocales()
   {
      return consumerDesiredLocales;
   }


   public void setConsumerDesiredLocales(List<Locale> locales)
   {
      consumerDesiredLocales = locales;
   }


   public Locale getProducerPreferredLocale()
   {
      return producerPreferredLocale;
   }


   public void setProducerPreferredLocale(Locale locale)
   {
      producerPreferredLocale = locale;
   }


   public String getResourceName()
   {
      return resourceName;
   }


   public void setResourceName(String name)
   {
      resourceName = name;
   }


   public List<Element> getResourceList()
   {
      return resourceList;
   }
}
