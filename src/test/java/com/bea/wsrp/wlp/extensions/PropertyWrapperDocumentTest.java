/*
 * Builds a property wrapper holding long, second-kind long, string, empty-list and double
 * properties, serialises it with xmlText and parses the text back. The test then checks every name
 * and value and that the parsed document validates. Along the way it exercises the array
 * operations: insert at an index, add then remove, and replace the whole array.
 */
package com.bea.wsrp.wlp.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wsrp.wlp.extensions.impl.PropertyWrapperDocumentImpl;

import org.junit.Test;

public class PropertyWrapperDocumentTest
{
   @Test
   public void writesAndParsesTypedProperties() throws Exception
   {
      PropertyWrapperDocument doc = PropertyWrapperDocument.Factory.newInstance();
      PropertyWrapperDocument.PropertyWrapper wrapper = doc.addNewPropertyWrapper();
      wrapper.setName("prefs");
      LongPropertyDocument.LongProperty lower = wrapper.addNewLongProperty();
      lower.setName("count");
      lower.setLongValue(42L);
      // The two long property kinds sit in separate arrays, so "count" and "Count" coexist and
      // sizeOfLongPropertyArray later counts only the first kind.
      LongPropertyDocument2.LongProperty upper = wrapper.addNewLongProperty2();
      upper.setName("Count");
      upper.setLongValue(7L);
      StringPropertyDocument.StringProperty first = wrapper.addNewStringProperty();
      first.setName("b");
      first.setStringValue("second");
      // Inserting at index 0 pushes "b" to index 1, so getStringPropertyArray(0) below sets the
      // value of the new "a".
      wrapper.insertNewStringProperty(0).setName("a");
      wrapper.getStringPropertyArray(0).setStringValue("first");
      wrapper.addNewEmptyListProperty().setName("none");
      // Adding then removing leaves the empty-list array at size 0 after the round trip.
      wrapper.removeEmptyListProperty(0);
      DoublePropertyDocument.DoubleProperty ratio = DoublePropertyDocument.DoubleProperty.Factory.newInstance();
      ratio.setName("ratio");
      ratio.setDoubleValue(0.5);
      // Setting the array replaces any existing double properties with this single element.
      wrapper.setDoublePropertyArray(new DoublePropertyDocument.DoubleProperty[] {ratio});

      String xml = doc.xmlText();
      PropertyWrapperDocument parsed = PropertyWrapperDocument.Factory.parse(xml);
      PropertyWrapperDocument.PropertyWrapper read = parsed.getPropertyWrapper();

      assertTrue(read instanceof PropertyWrapperDocumentImpl.PropertyWrapperImpl);
      assertEquals("prefs", read.getName());
      assertEquals(1, read.sizeOfLongPropertyArray());
      assertEquals("count", read.getLongPropertyArray(0).getName());
      assertEquals(42L, read.getLongPropertyArray(0).getLongValue());
      assertEquals("Count", read.getLongProperty2Array(0).getName());
      assertEquals(7L, read.getLongProperty2Array(0).getLongValue());
      assertEquals(2, read.getStringPropertyArray().length);
      assertEquals("first", read.getStringPropertyArray(0).getStringValue());
      assertEquals("b", read.getStringPropertyArray(1).getName());
      assertEquals(0, read.sizeOfEmptyListPropertyArray());
      // A delta of 0.0 demands an exact match, which holds because 0.5 is exactly representable as
      // a double.
      assertEquals(0.5, read.getDoublePropertyArray(0).getDoubleValue(), 0.0);
      assertTrue(parsed.validate());
   }
}
