package com.bea.wsrp.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Static helpers for reading and writing WSRP elements in DOM.
 */
public class DomUtils
{
   private static final String WSRP_V1_TYPES = "urn:oasis:names:tc:wsrp:v1:types";
   private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

   /**
    * Returns the first child element with this local name, or null; null for a null parent.
    */
   public static Element getChildElement(Element parent, String localName)
   {
      List<Element> children = findAllChildElements(parent, localName);
      return children.isEmpty() ? null : children.get(0);
   }


   public static Element findFirstChildElement(Element parent, String localName)
   {
      return getChildElement(parent, localName);
   }


   /**
    * Returns all child elements with this local name, in document order.
    */
   public static List<Element> findAllChildElements(Element parent, String localName)
   {
      List<Element> children = new ArrayList<Element>();
      if (parent == null)
      {
         return children;
      }
      for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
      {
         if (node.getNodeType() == Node.ELEMENT_NODE && localName.equals(node.getLocalName()))
         {
            children.add((Element) node);
         }
      }
      return children;
   }


   public static String getTextContent(Element element)
   {
      return element == null ? null : element.getTextContent();
   }


   public static String getWsrpNamespace(Element element)
   {
      return element.getNamespaceURI();
   }


   /**
    * True when the element is in the WSRP v1 types namespace.
    */
   public static boolean isV1(Element element)
   {
      return WSRP_V1_TYPES.equals(getWsrpNamespace(element));
   }


   /**
    * True for a null element or one with xsi:nil="true".
    */
   public static boolean isNil(Element element)
   {
      return element == null || "true".equals(element.getAttributeNS(XSI, "nil"));
   }


   /**
    * Appends a new child element and returns it.
    */
   public static Element addChildElement(Element parent, String localName, String namespaceURI)
   {
      Element child = parent.getOwnerDocument().createElementNS(namespaceURI, localName);
      parent.appendChild(child);
      return child;
   }


   /**
    * Appends a new child element in the parent's namespace and returns it.
    */
   public static Element addChildElement(Element parent, String localName)
   {
      return addChildElement(parent, localName, parent.getNamespaceURI());
   }


   /**
    * Creates an element of the parent's document and namespace without appending it.
    */
   public static Element createChildElement(Element parent, String localName)
   {
      return parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), localName);
   }


   /**
    * Appends a child holding the text; nothing when value is null.
    */
   public static void addChildElementWithTextValue(Element parent, String localName, String namespaceURI, String value)
   {
      if (value != null)
      {
         addChildElement(parent, localName, namespaceURI).setTextContent(value);
      }
   }


   /**
    * Sets an unqualified attribute; nothing when value is null.
    */
   public static void addAttribute(Element element, String name, String value)
   {
      if (value != null)
      {
         element.setAttribute(name, value);
      }
   }


   /**
    * Sets a qualified attribute, such as xml:lang; nothing when value is null.
    */
   public static void addAttribute(Element element, String namespaceURI, String prefix, String localName, String value)
   {
      if (value != null)
      {
         element.setAttributeNS(namespaceURI, prefix + ":" + localName, value);
      }
   }
}
