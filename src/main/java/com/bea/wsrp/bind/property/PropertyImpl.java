/*
 * Reads and writes one property: its name as an attribute on the root itself and its value as a
 * stringValue child.
 */
package com.bea.wsrp.bind.property;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.model.property.IProperty;
import com.bea.wsrp.util.DomUtils;

import org.w3c.dom.Element;

/**
 * A property: its name attribute and its stringValue child.
 */
public class PropertyImpl implements IProperty, IMarshallable
{
   private String name;
   private String stringValue;

   public PropertyImpl()
   {
   }


   public PropertyImpl(Element root)
   {
      name = root.getAttribute("name");
      // Null when no stringValue child exists.
      stringValue = DomUtils.getTextContent(DomUtils.getChildElement(root, "stringValue"));
   }


   public String getName()
   {
      return name;
   }


   public void setName(String aName)
   {
      name = aName;
   }


   public String getStringValue()
   {
      return stringValue;
   }


   public void setStringValue(String value)
   {
      stringValue = value;
   }


   public void writeTo(Element root, IMarshallingContext ctx)
   {
      // Each of these two writes is skipped when its value is null, so a property with neither set
      // leaves root unchanged.
      DomUtils.addAttribute(root, "name", name);
      DomUtils.addChildElementWithTextValue(root, "stringValue", DomUtils.getWsrpNamespace(root), stringValue);
   }
}
