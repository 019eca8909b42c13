/*
 * Tests LocalizedStringImpl: reading a value and its xml:lang, and on write, which locale's value
 * goes inline and which others go to the context's resource list. The expected strings come from
 * BindTestSupport.dump, so element names, order and attributes are all checked.
 */
package com.bea.wsrp.bind.metadata;

import static com.bea.wsrp.bind.BindTestSupport.V2;
import static com.bea.wsrp.bind.BindTestSupport.dump;
import static com.bea.wsrp.bind.BindTestSupport.parse;
import static com.bea.wsrp.bind.BindTestSupport.root;
import static org.junit.Assert.assertEquals;

import com.bea.wsrp.bind.MarshallingContextImpl;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.w3c.dom.Element;

public class LocalizedStringImplTest
{
   /**
    * The fixed namespace of the xml prefix, used to read xml:lang through getAttributeNS.
    */
   private static final String XML_NS = "http://www.w3.org/XML/1998/namespace";

   /**
    * Two values, English "Hello" and German "Hallo", put into the live map that getValues returns.
    */
   private static LocalizedStringImpl englishGerman()
   {
      LocalizedStringImpl s = new LocalizedStringImpl();
      s.getValues().put(Locale.ENGLISH, "Hello");
      s.getValues().put(Locale.GERMAN, "Hallo");
      return s;
   }

   @Test
   public void readsValueAndLocale() throws Exception
   {
      // The test expects xml:lang 'de' to be read as Locale.GERMAN.
      LocalizedStringImpl s = new LocalizedStringImpl(parse("<x xml:lang='de'><value>Hallo</value></x>"));
      assertEquals("Hallo", s.getValue());
      assertEquals(Locale.GERMAN, s.getLocale());
   }

   @Test
   public void writesConsumerLocaleAndOtherLocalesAsResource() throws Exception
   {
      MarshallingContextImpl ctx = new MarshallingContextImpl();
      ctx.setProducerPreferredLocale(Locale.ENGLISH);
      // The consumer asks for German first, so German is expected inline even though the producer
      // prefers English.
      ctx.setConsumerDesiredLocales(Arrays.asList(Locale.GERMAN, Locale.ENGLISH));
      ctx.setResourceName("greeting");
      Element root = root(V2, "title");
      englishGerman().writeTo(root, ctx);
      // Expected result: "Hallo" with lang de inline, the resourceName attribute set, and the one
      // remaining value, English, as the single resource entry.
      assertEquals("<value>Hallo</value>", dump(root));
      assertEquals("de", root.getAttributeNS(XML_NS, "lang"));
      assertEquals("greeting", root.getAttribute("resourceName"));
      assertEquals(1, ctx.getResourceList().size());
      assertEquals("<values xml:lang='en'><value>Hello</value></values>", dump(ctx.getResourceList().get(0)));
   }

   @Test
   public void fallsBackToFirstEntryAndListsEveryOtherValueWithoutDesiredLocales() throws Exception
   {
      MarshallingContextImpl ctx = new MarshallingContextImpl();
      // French is not among the values and no desired locales are set; the test expects the
      // English entry, put first, to be chosen.
      ctx.setProducerPreferredLocale(Locale.FRENCH);
      ctx.setResourceName("greeting");
      Element root = root(V2, "title");
      englishGerman().writeTo(root, ctx);
      assertEquals("<value>Hello</value>", dump(root));
      assertEquals("en", root.getAttributeNS(XML_NS, "lang"));
      assertEquals(1, ctx.getResourceList().size());
      // Only the German value is left over, so exactly one resource entry is expected.
      assertEquals("<values xml:lang='de'><value>Hallo</value></values>", dump(ctx.getResourceList().get(0)));
   }

   @Test
   public void writesNoResourceWithoutResourceNameOrSecondValue() throws Exception
   {
      // Without a resource name, no resource entry and no resourceName attribute are expected,
      // even with two values.
      MarshallingContextImpl unnamed = new MarshallingContextImpl();
      Element root = root(V2, "title");
      englishGerman().writeTo(root, unnamed);
      assertEquals(0, unnamed.getResourceList().size());
      assertEquals("", root.getAttribute("resourceName"));

      MarshallingContextImpl named = new MarshallingContextImpl();
      named.setResourceName("greeting");
      // With a name but only one value, nothing is left over, so again no resource is expected.
      LocalizedStringImpl single = new LocalizedStringImpl();
      single.getValues().put(Locale.ENGLISH, "Hello");
      root = root(V2, "title");
      single.writeTo(root, named);
      assertEquals(0, named.getResourceList().size());
      assertEquals("", root.getAttribute("resourceName"));
   }
}
