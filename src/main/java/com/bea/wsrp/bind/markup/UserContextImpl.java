/*
 * Reads and writes the single userContextKey child of a user context element.
 */
package com.bea.wsrp.bind.markup;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.model.markup.IUserContext;
import com.bea.wsrp.util.DomUtils;

import org.w3c.dom.Element;

/**
 * Keeps the userContextKey child; nothing is written when it is null.
 */
public class UserContextImpl implements IUserContext, IMarshallable
{
   private String userContextKey;

   public UserContextImpl()
   {
   }


   public UserContextImpl(Element root)
   {
      // Null when the child is missing.
      userContextKey = DomUtils.getTextContent(DomUtils.getChildElement(root, "userContextKey"));
   }


   public String getUserContextKey()
   {
      return userContextKey;
   }


   public void writeTo(Element root, IMarshallingContext ctx)
   {
      // With a null key the root stays empty, which the deregister test sees as an empty
      // userContext element.
      DomUtils.addChildElementWithTextValue(root, "userContextKey", DomUtils.getWsrpNamespace(root), userContextKey);
   }
}
