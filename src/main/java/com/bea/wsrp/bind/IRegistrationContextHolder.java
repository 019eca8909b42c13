package com.bea.wsrp.bind;

import com.bea.wsrp.model.IMutableRegistrationContext;

/**
 * A request that carries a registration context.
 */
public interface IRegistrationContextHolder
{
   IMutableRegistrationContext getRegistrationContext();
}
