package com.bea.wsrp.model;

import java.util.Locale;

/**
 * A string value with the locale it is written in.
 */
public interface ILocalizedString
{
   String getValue();

   Locale getLocale();
}
