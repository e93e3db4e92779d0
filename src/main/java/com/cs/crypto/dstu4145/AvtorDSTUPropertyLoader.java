/*
 * Reads the settings under keys built as propPrefix + ".avtor." + name from a Properties object,
 * turns the flag settings into Booleans with defaults, and keeps the result in the public
 * properties field. getLoadProperties returns that field, so it is null until load has run and
 * holds the map from the latest call.
 */
package com.cs.crypto.dstu4145;

import com.cs.crypto.commons.PropertyLoaderI;

import java.util.HashMap;
import java.util.Properties;

public class AvtorDSTUPropertyLoader implements PropertyLoaderI{

	/** Префикс для параметров в конфигурационном файле */
	public static final String CRYPTO_PREFIX = ".avtor.";

	public HashMap<String, Object> properties;

	@Override
	public HashMap<String, Object> getLoadProperties() {
		return properties;
	}

	@Override
	public HashMap<String, Object> load(String propPrefix, Properties prop) {

		// For example, prefix "app" reads key "app.avtor.mode"; when it is absent, "verifyOnly" is
		// used.
		String mode = prop.getProperty(propPrefix + CRYPTO_PREFIX + "mode", "verifyOnly");

		// Each call replaces the earlier map rather than merging into it.
		properties = new HashMap<String, Object>();
		properties.put("mode", mode);

		// логические параметры читаются со значением по умолчанию
		properties.put("online.mode", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "online.mode", Boolean.FALSE.toString())));
		// Boolean.valueOf yields true only for "true" in any case; any other text becomes false.
		properties.put("use.ocsp", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "use.ocsp", Boolean.FALSE.toString())));
		properties.put("use.rejected.list", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "use.rejected.list", Boolean.TRUE.toString())));

		// This has no default, so the map holds null when the key is absent.
		properties.put("rejected.cert.list.path", prop.getProperty(propPrefix + CRYPTO_PREFIX + "rejected.cert.list.path"));

		properties.put("rejected.cert.list.check.crls", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "rejected.cert.list.check.crls", Boolean.TRUE.toString())));

		properties.put("use.tcp.get.stamps", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "use.tcp.get.stamps", Boolean.FALSE.toString())));

		properties.put("use.cmp", Boolean.valueOf(
				prop.getProperty(propPrefix + CRYPTO_PREFIX + "use.cmp", Boolean.FALSE.toString())));
		// Host and port stay raw strings, not parsed, and are null when absent.
		properties.put("cmp.host", prop.getProperty(propPrefix + CRYPTO_PREFIX + "cmp.host"));
		properties.put("cmp.port", prop.getProperty(propPrefix + CRYPTO_PREFIX + "cmp.port"));

		return properties;
	}
}
