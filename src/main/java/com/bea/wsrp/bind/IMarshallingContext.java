package com.bea.wsrp.bind;

import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * What a writeTo call may read, and where it hands on the resources it writes.
 */
public interface IMarshallingContext
{
   List<Locale> getConsumerDesiredLocales();

   Locale getProducerPreferredLocale();

   String getResourceName();

   /**
    * The resources elements written so far; writeTo adds to this list.
    */
   List<Element> getResourceList();
}
