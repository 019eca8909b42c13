/*
 * Consumer registration values: scalar fields with setters, and several string lists and a
 * property list that grow through add methods.
 */
package com.bea.wsrp.bind.registration;

import com.bea.wsrp.model.property.IProperty;

import java.util.List;

/**
 * The data a consumer registers with; the list getters return live lists.
 */
public interface IRegistrationData
{
   String getConsumerName();

   void setConsumerName(String consumerName);

   String getConsumerAgent();

   void setConsumerAgent(String consumerAgent);

   boolean isMethodGetSupported();

   void setMethodGetSupported(boolean methodGetSupported);

   List<String> getConsumerModes();

   void addConsumerMode(String consumerMode);

   List<String> getConsumerWindowStates();

   void addConsumerWindowState(String consumerWindowState);

   List<String> getConsumerUserScopes();

   void addConsumerUserScope(String consumerUserScope);

   /**
    * The binding test expects this list to be written back only under the WSRP v1 namespace and
    * dropped under v2.
    */
   List<String> getCustomUserProfileData();

   void addCustomUserProfileData(String customUserProfileData);

   List<IProperty> getRegistrationProperties();

   void addRegistrationProperty(IProperty registrationProperty);
}
