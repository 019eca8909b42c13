/*
 * Test helpers that parse XML strings into namespace-aware DOM, make empty root elements in a
 * fresh document, and print an element's contents as a compact string for exact comparison. The
 * dump prints only the children of the given node, not the node itself, so two roots can be
 * compared regardless of their own names.
 */
package com.bea.wsrp.bind;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Parses XML strings, creates empty roots, and dumps the content of an element as compact XML
 * (namespaces shown only where they differ from the parent's, xmlns attributes left out).
 */
public final class BindTestSupport
{
   public static final String V1 = "urn:oasis:names:tc:wsrp:v1:types";
   public static final String V2 = "urn:oasis:names:tc:wsrp:v2:types";

   /**
    * Namespace awareness is needed because DomUtils matches children by local name, which is null
    * on nodes parsed without it.
    */
   private static DocumentBuilder builder() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder();
   }

   public static Element parse(String xml) throws Exception
   {
      return builder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
   }

   /**
    * The root is attached to a real document so that getOwnerDocument works when bindings append
    * children to it.
    */
   public static Element root(String ns, String name) throws Exception
   {
      Document doc = builder().newDocument();
      return (Element) doc.appendChild(doc.createElementNS(ns, name));
   }

   public static String dump(Node parent)
   {
      StringBuilder sb = new StringBuilder();
      for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
      {
         // Text and other non-element nodes are appended by value, without escaping.
         if (c.getNodeType() != Node.ELEMENT_NODE)
         {
            sb.append(c.getNodeValue());
            continue;
         }
         String ns = c.getNamespaceURI();
         sb.append('<').append(c.getLocalName());
         // The namespace is shown only when it differs from the parent's, with null handled: a v1
         // child under a v2 parent prints as <x {urn:...v1:types}>.
         if (ns == null ? parent.getNamespaceURI() != null : !ns.equals(parent.getNamespaceURI()))
         {
            sb.append(" {").append(ns).append('}');
         }
         NamedNodeMap attrs = c.getAttributes();
         for (int i = 0; i < attrs.getLength(); i++)
         {
            Node a = attrs.item(i);
            // Namespace declarations are left out, while prefixed attributes such as xml:lang keep
            // their qualified name.
            if (!"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
            {
               sb.append(' ').append(a.getNodeName()).append("='").append(a.getNodeValue()).append('\'');
            }
         }
         // A closing tag is always written, so an empty element prints as
         // <userContext></userContext>.
         sb.append('>').append(dump(c)).append("</").append(c.getLocalName()).append('>');
      }
      return sb.toString();
   }
}
