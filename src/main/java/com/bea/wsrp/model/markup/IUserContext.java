package com.bea.wsrp.model.markup;

/**
 * The user context a consumer sends with a request.
 */
public interface IUserContext
{
   String getUserContextKey();
}
