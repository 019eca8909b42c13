package com.bea.wsrp.model.property;

/**
 * A named property with a string value.
 */
public interface IProperty
{
   String getName();

   String getStringValue();
}
