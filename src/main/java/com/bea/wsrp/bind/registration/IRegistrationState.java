package com.bea.wsrp.bind.registration;

/**
 * Opaque registration state, as raw bytes.
 */
public interface IRegistrationState
{
   byte[] getRegistrationState();

   void setRegistrationState(byte[] registrationState);
}
