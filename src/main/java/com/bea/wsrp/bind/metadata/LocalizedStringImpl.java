/*
 * Holds text values keyed by locale in insertion order and writes them into a DOM element. The
 * element constructor reads one value and its xml:lang; getValue and getLocale report the first
 * entry. The static writeTo picks a main value, using the consumer's first desired locale, then
 * the producer's preferred locale, then the first entry. It writes that value with its language.
 * When the context has a resource name and there are several values, it gathers the other locales
 * into a resources element and appends it to the context's resource list.
 */
package com.bea.wsrp.bind.metadata;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.model.ILocalizedString;
import com.bea.wsrp.util.DomUtils;
import com.bea.wsrp.util.XmlUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

public class LocalizedStringImpl implements ILocalizedString,
        IMarshallable
{
    /**
     * Insertion order defines which entry is "first" for the getters and the writeTo fallback; a
     * null key is allowed.
     */
    private final Map<Locale,String> values;

    public LocalizedStringImpl()
    {
        values = new LinkedHashMap<Locale, String>();
    }

    public LocalizedStringImpl(Element localizedString)
    {
        // A null element still yields one entry, with a null locale and an empty value.
        String value = (localizedString == null)? "" : DomUtils.getTextContent(DomUtils.getChildElement(localizedString, "value"));
        Locale locale = (localizedString == null)? null : XmlUtils.xmlStringToLocale(
                localizedString.getAttributeNS("http://www.w3.org/XML/1998/namespace", "lang"));
        values = new LinkedHashMap<Locale, String>();
        values.put(locale, value);
    }

    public String getValue()
    {
        Iterator<String> it = values.values().iterator();
        String value = null;
        if(it.hasNext())
            value = it.next();

        // An empty map or a stored null both read as an empty string.
        return value == null? "" : value;
    }

    public Locale getLocale()
    {
        Locale locale = null;
        Iterator<Locale> it = values.keySet().iterator();
        if(it.hasNext())
            locale = it.next();
        return locale;
    }

    public void writeTo(Element root, IMarshallingContext ctx)
    {
        writeTo(getValues(), root, ctx);
    }

    public static void writeTo(Map<Locale, String> values, Element root, IMarshallingContext ctx)
    {
        String namespaceURI = DomUtils.getWsrpNamespace(root);
        List<Locale> consumerDesiredLocales = ctx.getConsumerDesiredLocales();
        Locale mainLocale = ctx.getProducerPreferredLocale();
        boolean consumerDesiredLocalesEmpty = consumerDesiredLocales == null || consumerDesiredLocales.isEmpty();
        // The consumer's first desired locale overrides the producer's preferred one.
        if(!consumerDesiredLocalesEmpty)
            mainLocale = consumerDesiredLocales.get(0);
        String mainValue = values.get(mainLocale);
        Set<Locale> usedLocales = new HashSet<Locale>();
        // No value for the chosen locale falls back to the first entry; an empty map writes
        // nothing at all.
        if(mainValue == null)
        {
            Iterator<Map.Entry<Locale, String>> it = values.entrySet().iterator();
            if(!it.hasNext())
                return;
            Map.Entry<Locale, String> firstValue = it.next();
            mainLocale = firstValue.getKey();
            mainValue = firstValue.getValue();
        }
        // Recording the main locale keeps the resource pass from repeating it.
        usedLocales.add(mainLocale);
        DomUtils.addChildElementWithTextValue(root, "value", namespaceURI, mainValue);
        DomUtils.addAttribute(root, "http://www.w3.org/XML/1998/namespace", "xml", "lang", XmlUtils.localeToXmlString(mainLocale));
        String resourceName = ctx.getResourceName();
        // A lone value needs no resource bundle.
        if(resourceName == null || values.size() <= 1)
            return;
        DomUtils.addAttribute(root, "resourceName", resourceName);
        List<Element> resourceList = ctx.getResourceList();
        if(resourceList == null)
            return;
        Element resource = DomUtils.createChildElement(root, "resources");
        DomUtils.addAttribute(resource, "resourceName", resourceName);
        boolean addedOne = false;
        // Without desired locales every entry is offered in map order; otherwise only desired
        // locales are, in their order, and those without a value are skipped.
        if(consumerDesiredLocalesEmpty)
        {
            for(Map.Entry<Locale, String> valueEntry : values.entrySet())
                addedOne |= addResourceValue(namespaceURI, usedLocales, resource, valueEntry.getKey(), valueEntry.getValue());
        } else
        {
            for(Locale locale : consumerDesiredLocales)
                addedOne |= addResourceValue(namespaceURI, usedLocales, resource, locale, values.get(locale));
        }
        // For example, with values {en, fr}, desired locales [en] and a resource name set, en
        // becomes the main value and fr is never offered. The resources element stays empty and is
        // not listed, though root still carries resourceName.
        if(addedOne)
            resourceList.add(resource);
    }

    private static boolean addResourceValue(String namespaceURI, Set<Locale> usedLocales, Element resource, Locale locale, String value)
    {
        // Returns true only when a values element was added.
        if(value != null && !usedLocales.contains(locale))
        {
            usedLocales.add(locale);
            Element valueEl = DomUtils.addChildElement(resource, "values");
            DomUtils.addAttribute(valueEl, "http://www.w3.org/XML/1998/namespace", "xml", "lang", XmlUtils.localeToXmlString(locale));
            DomUtils.addChildElementWithTextValue(valueEl, "value", namespaceURI, value);
            return true;
        }
        return false;
    }

    /**
     * Returns the field itself, so callers' changes alter this object.
     */
    public Map<Locale, String> getValues()
    {
        return values;
    }

}
