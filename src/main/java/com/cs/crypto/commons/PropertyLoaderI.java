package com.cs.crypto.commons;

import java.util.HashMap;
import java.util.Properties;

/**
 * Загрузчик настроек криптомодуля: выбирает из набора свойств блок с префиксом модуля.
 */
public interface PropertyLoaderI {

    /** Настройки, прочитанные последним вызовом load (null до первого вызова). */
    HashMap<String, Object> getLoadProperties();

    /** Читает настройки с префиксом propPrefix из prop. */
    HashMap<String, Object> load(String propPrefix, Properties prop);
}
