package com.bea.wsrp.model;

/**
 * A registration context whose handle and state can be changed.
 */
public interface IMutableRegistrationContext
{
   String getRegistrationHandle();

   void setRegistrationHandle(String registrationHandle);

   byte[] getRegistrationState();

   void setRegistrationState(byte[] registrationState);
}
