/*
 * Copies crypto settings from a Properties object into a HashMap. Each key is read as the caller's
 * prefix plus ".iit." plus a name, and stored under the bare name: for prefix "app",
 * "app.iit.mode" is stored as "mode". load builds a new map on every call and stores it in the
 * properties field, which getLoadProperties returns, so that method returns null until load has
 * run. Yes/no settings go through PrefixedStrings.putBooleanProperty with a Boolean.TRUE or
 * Boolean.FALSE argument. Host, port, user and password settings go through
 * PrefixedStrings.getProperty, and only mode, encoding and the list expiry get literal defaults
 * here.
 */
package com.cs.crypto.iit;

import com.cs.crypto.commons.PropertyLoaderI;

import java.util.HashMap;
import java.util.Properties;

import support.strings.outline.builders.PrefixedStrings;

public class IITPropertyLoader
  implements PropertyLoaderI
{
  /**
   * Public and replaced on each load, so maps returned by earlier calls are not changed by later
   * ones.
   */
  public HashMap<String, Object> properties;
  /**
   * Equals the segment that load inserts between the prefix and each setting name.
   */
  public static final String CRYPTO_PREFIX = ".iit.";

  @Override
  public HashMap<String, Object> getLoadProperties() {
    return properties;
  }

  @Override
  public HashMap<String, Object> load(String prefix, Properties props)
  {
    // Keys are built by plain concatenation, so prefix "sign" reads "sign.iit.encoding"; a prefix
    // ending in a dot would produce a double dot.
    String encoding = props.getProperty(prefix + ".iit.encoding", "UTF-8");
    // Without this property the mode is "verifyOnly".
    String mode = props.getProperty(prefix + ".iit.mode", "verifyOnly");
    properties = new HashMap();
    properties.put("mode", mode);
    properties.put("encoding", encoding);

    // The full key is built with concat from the prefix, the segment and the name, and the result
    // is stored under the bare name "online.mode".
    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "online.mode"), properties, "online.mode");

    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "use.ocsp"), properties, "use.ocsp");

    // No default is supplied here; whatever PrefixedStrings.getProperty returns for a missing key
    // is stored.
    properties.put("ocsp.host", PrefixedStrings.getProperty(prefix, ".iit.", "ocsp.host", props));

    properties.put("ocsp.port", PrefixedStrings.getProperty(prefix, ".iit.", "ocsp.port", props));

    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "before.file.store"), properties, "before.file.store");

    // Settings for the list of rejected certificates: whether it is used, its path, expiry and CRL
    // handling.
    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "use.rejected.list"), properties, "use.rejected.list");

    properties.put("rejected.cert.list.path", PrefixedStrings.getProperty(prefix, ".iit.", "rejected.cert.list.path", props));

    // Stored as the string "3600" when absent, not parsed into a number.
    properties.put("rejected.cert.list.expire", props.getProperty(prefix + ".iit.rejected.cert.list.expire", "3600"));

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.check.crls"), properties, "rejected.cert.list.check.crls");

    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.auto.refresh"), properties, "rejected.cert.list.auto.refresh");

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.full.and.delta.crls"), properties, "rejected.cert.list.full.and.delta.crls");

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.save.loaded.certs"), properties, "rejected.cert.list.save.loaded.certs");

    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.auto.download.crls"), properties, "rejected.cert.list.auto.download.crls");

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "rejected.cert.list.only.own.crls"), properties, "rejected.cert.list.only.own.crls");

    // Proxy settings, including credentials, are copied as they are.
    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "use.proxy"), properties, "use.proxy");

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "proxy.anonymous"), properties, "proxy.anonymous");

    properties.put("proxy.host", PrefixedStrings.getProperty(prefix, ".iit.", "proxy.host", props));

    properties.put("proxy.port", PrefixedStrings.getProperty(prefix, ".iit.", "proxy.port", props));

    properties.put("proxy.user", PrefixedStrings.getProperty(prefix, ".iit.", "proxy.user", props));

    properties.put("proxy.password", PrefixedStrings.getProperty(prefix, ".iit.", "proxy.password", props));

    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "proxy.save_password"), properties, "proxy.save_password");

    // LDAP settings follow the same pattern: a flag, host, port, anonymous flag and credentials.
    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "use.ldap"), properties, "use.ldap");

    properties.put("ldap.host", PrefixedStrings.getProperty(prefix, ".iit.", "ldap.host", props));

    properties.put("ldap.port", PrefixedStrings.getProperty(prefix, ".iit.", "ldap.port", props));

    PrefixedStrings.putBooleanProperty(Boolean.TRUE, props, PrefixedStrings.concat(prefix, ".iit.", "ldap.anonymous"), properties, "ldap.anonymous");

    properties.put("ldap.user", PrefixedStrings.getProperty(prefix, ".iit.", "ldap.user", props));

    properties.put("ldap.password", PrefixedStrings.getProperty(prefix, ".iit.", "ldap.password", props));

    // Timestamp settings over TCP, with host and port.
    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "use.tcp.get.stamps"), properties, "use.tcp.get.stamps");

    properties.put("tcp.host", PrefixedStrings.getProperty(prefix, ".iit.", "tcp.host", props));

    properties.put("tcp.port", PrefixedStrings.getProperty(prefix, ".iit.", "tcp.port", props));

    // CMP settings add a common name besides host and port.
    PrefixedStrings.putBooleanProperty(Boolean.FALSE, props, PrefixedStrings.concat(prefix, ".iit.", "use.cmp"), properties, "use.cmp");

    properties.put("cmp.host", PrefixedStrings.getProperty(prefix, ".iit.", "cmp.host", props));

    properties.put("cmp.port", PrefixedStrings.getProperty(prefix, ".iit.", "cmp.port", props));

    properties.put("cmp.common.name", PrefixedStrings.getProperty(prefix, ".iit.", "cmp.common.name", props));

    // Returns the same map that the field now references.
    return properties;
  }
}
