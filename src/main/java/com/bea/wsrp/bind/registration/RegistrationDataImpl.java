/*
 * Holds the data a consumer sends when registering and converts it to and from WSRP DOM elements.
 * Scalar fields are read from single child elements. Each list is filled from repeated child
 * elements in document order, one entry per element. The lists are created empty at construction,
 * and the getters return those same lists, so callers can change them directly as well as through
 * the add methods. writeTo emits the fields in a fixed order. customUserProfileData is written
 * only for v1 roots even though parsing reads it for any version, so data parsed and then written
 * to a v2 root loses it.
 */
package com.bea.wsrp.bind.registration;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.bind.property.PropertyImpl;
import com.bea.wsrp.model.property.IProperty;
import com.bea.wsrp.util.DomUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class RegistrationDataImpl implements IRegistrationData, IMarshallable
{
   private String consumerName;
   private String consumerAgent;
   private boolean methodGetSupported;
   /**
    * The lists are initialised here so that both constructors start with empty, non-null lists,
    * and the add methods and writeTo never see null.
    */
   private List<String> consumerModes = new ArrayList<String>();
   private List<String> consumerWindowStates = new ArrayList<String>();
   private List<String> consumerUserScopes = new ArrayList<String>();
   private List<String> customUserProfileData = new ArrayList<String>();
   private List<IProperty> registrationProperties = new ArrayList<IProperty>();


   /**
    * Builds empty data with null names, a false methodGetSupported and empty lists, to be filled
    * through the setters and add methods.
    */
   public RegistrationDataImpl()
   {
   }


   public RegistrationDataImpl(Element root)
   {
      // parse consumer name
      final Element consumerNameElement = DomUtils.getChildElement(root, "consumerName");
      consumerName = DomUtils.getTextContent(consumerNameElement);

      // parse consumer agent
      final Element consumerAgentElement = DomUtils.getChildElement(root, "consumerAgent");
      consumerAgent = DomUtils.getTextContent(consumerAgentElement);

      // parse method get supported
      final Element methodGetSupportedElement = DomUtils.getChildElement(root, "methodGetSupported");
      // Boolean.parseBoolean yields true only for the text true in any letter case. For example,
      // TRUE gives true, while 1, yes or a null text give false.
      methodGetSupported = Boolean.parseBoolean(DomUtils.getTextContent(methodGetSupportedElement));

      // parse consumer modes
      final List<Element> consumerModeElements = DomUtils.findAllChildElements(root, "consumerModes");
      // Each consumerModes element, named in the plural, contributes one mode; when there are none
      // the list stays empty.
      for (Element consumerMode : consumerModeElements)
      {
         consumerModes.add(DomUtils.getTextContent(consumerMode));
      }

      // parse consumer window states
      final List<Element> consumerWindowStateElements = DomUtils.findAllChildElements(root, "consumerWindowStates");
      for (Element windowState : consumerWindowStateElements)
      {
         consumerWindowStates.add(DomUtils.getTextContent(windowState));
      }

      // parse consumer user scopes
      final List<Element> consumerUserScopeElements = DomUtils.findAllChildElements(root, "consumerUserScopes");
      for (Element userScope : consumerUserScopeElements)
      {
         consumerUserScopes.add(DomUtils.getTextContent(userScope));
      }

      // parse custom user profile data
      final List<Element> customUserProfileDataElements =
         DomUtils.findAllChildElements(root, "customUserProfileData");
      for (Element profileData : customUserProfileDataElements)
      {
         customUserProfileData.add(DomUtils.getTextContent(profileData));
      }

      // parse registration properties
      final List<Element> registrationPropertyElements =
         DomUtils.findAllChildElements(root, "registrationProperties");
      for (Element property : registrationPropertyElements)
      {
         // Each registrationProperties element is parsed as one PropertyImpl and keeps its
         // position in the list.
         registrationProperties.add(new PropertyImpl(property));
      }
   }


   public String getConsumerName()
   {
      return consumerName;
   }


   public void setConsumerName(String cn)
   {
      consumerName = cn;
   }


   public String getConsumerAgent()
   {
      return consumerAgent;
   }


   public void setConsumerAgent(String ca)
   {
      consumerAgent = ca;
   }


   public boolean isMethodGetSupported()
   {
      return methodGetSupported;
   }


   public void setMethodGetSupported(boolean mgs)
   {
      methodGetSupported = mgs;
   }


   /**
    * The stored list itself is returned, so additions made through it are marshalled by writeTo.
    */
   public List<String> getConsumerModes()
   {
      return consumerModes;
   }


   public void addConsumerMode(String consumerMode)
   {
      consumerModes.add(consumerMode);
   }


   public List<String> getConsumerWindowStates()
   {
      return consumerWindowStates;
   }


   public void addConsumerWindowState(String consumerWindowState)
   {
      consumerWindowStates.add(consumerWindowState);
   }


   public List<String> getConsumerUserScopes()
   {
      return consumerUserScopes;
   }


   public void addConsumerUserScope(String consumerUserScope)
   {
      consumerUserScopes.add(consumerUserScope);
   }


   public List<String> getCustomUserProfileData()
   {
      return customUserProfileData;
   }


   public void addCustomUserProfileData(String customUserProfileData)
   {
      // The parameter shadows the field, so this is needed to reach the list.
      this.customUserProfileData.add(customUserProfileData);
   }


   public List<IProperty> getRegistrationProperties()
   {
      return registrationProperties;
   }


   public void addRegistrationProperty(IProperty registrationProperty)
   {
      registrationProperties.add(registrationProperty);
   }


   public void writeTo(Element root, IMarshallingContext ctx) throws IOException
   {
      final String namespaceURI = DomUtils.getWsrpNamespace(root);

      DomUtils.addChildElementWithTextValue(root, "consumerName", namespaceURI, consumerName);
      DomUtils.addChildElementWithTextValue(root, "consumerAgent", namespaceURI, consumerAgent);
      // The flag is written as the text true or false, which the parsing constructor reads back
      // unchanged.
      DomUtils.addChildElementWithTextValue(root, "methodGetSupported", namespaceURI,
         Boolean.toString(methodGetSupported));

      for (String mode : consumerModes)
      {
         DomUtils.addChildElementWithTextValue(root, "consumerModes", namespaceURI, mode);
      }

      for (String state : consumerWindowStates)
      {
         DomUtils.addChildElementWithTextValue(root, "consumerWindowStates", namespaceURI, state);
      }

      for (String scope : consumerUserScopes)
      {
         DomUtils.addChildElementWithTextValue(root, "consumerUserScopes", namespaceURI, scope);
      }

      // For v2 roots the custom profile entries are skipped without notice.
      if (DomUtils.isV1(root))
      {
         // removed for WSRP V2
         for (String data : customUserProfileData)
         {
            DomUtils.addChildElementWithTextValue(root, "customUserProfileData", namespaceURI, data);
         }
      }


      // Every property gets its own registrationProperties wrapper element, and each IProperty
      // must implement IMarshallable or the cast fails.
      for (IProperty property : registrationProperties)
      {
         final Element propertyElement = DomUtils.addChildElement(root, "registrationProperties", namespaceURI);
         ((IMarshallable) property).writeTo(propertyElement, ctx);
      }
   }
}
