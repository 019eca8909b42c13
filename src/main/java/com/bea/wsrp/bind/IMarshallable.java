package com.bea.wsrp.bind;

import java.io.IOException;

import org.w3c.dom.Element;

/**
 * A binding object that writes itself as the children and attributes of a DOM element.
 */
public interface IMarshallable
{
   /**
    * Writes this object into root.
    */
   void writeTo(Element root, IMarshallingContext ctx) throws IOException;
}
