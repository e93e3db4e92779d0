/*
 * Wraps a seclib PKI context so the crypter can sign data, verify signatures and report key
 * validity dates. init builds the context from the secret key bytes and password, stores the key's
 * external ID, and can check the certificate profile; the signing, verifying and date methods then
 * read the shared cipherPkiCtx field. Signing and verifying lock on that context, so threads
 * sharing one crypter use the sign engine one at a time. init must run before any other call that
 * touches the context, and destroy clears it until init runs again.
 */
package com.cs.crypto.cipherPKI;

import com.cipher.seclib.CertificatesSelector;
import com.cipher.seclib.ExternalID;
import com.cipher.seclib.SLSign;
import com.cipher.seclib.SLSignEngine;
import com.cipher.seclib.SeclibException;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Класс, реализующий интерфейс <code>Crypter</code> для работы с ключами PKI
 * фирмы <code>Cipher</code>
 */
public class PKICrypterImpl extends AbstractCrypter {

	/** What a serialized PKICryptoObject holds: itself, its TransferObject fields and their types. */
	private static final List<String> SIGNED_OBJECT_CLASSES = Arrays.asList(PKICryptoObject.class.getName(),
			TransferObject.class.getName(), TOType.class.getName(), Enum.class.getName(), byte[].class.getName(),
			HashMap.class.getName());

	/**
	 * Контекст шифрования
	 */
	public CipherPKICtxWrapper cipherPkiCtx;

	/**
	 * Проверка профиля сертификата на соответствие указанному идентификатору
	 * профиля сертификата
	 * 
	 * @param theCertProfId
	 *            идентификатор профиля для проверки
	 * @throws CryptoException
	 *             при ошибке проверки
	 */
	@SneakyThrows
	public void checkProfile(final int theCertProfId) {
		// Looks up the owner's certificates by the current key's owner ID and the profile ID. The
		// profile ID is narrowed to short, so 70000 becomes 4464 (70000 - 65536).
		final CertificatesSelector certSelector = new CertificatesSelector ();
		certSelector.setOwnerID( cipherPkiCtx.getKeyInfo().getOwnerID() );
		certSelector.setCertProfileID(( short) theCertProfId);
		try {
			final List ownerCertList1 = cipherPkiCtx.getPKIContext()
					.findKeys( certSelector);
			// The catch below also catches this exception and wraps it again, so callers always
			// get CRYPTO_ERR_CERTPROFILE with the profile ID, whether the lookup failed or found
			// nothing.
			if(ownerCertList1 == null || ownerCertList1.size() == 0) {
				throw new CryptoException(
						CryptoMsgEnum.CRYPTO_ERR_CERTPROFILE,
						String.valueOf(theCertProfId));
			}
		} catch (Exception e) {
			throw new CryptoException(e,
					CryptoMsgEnum.CRYPTO_ERR_CERTPROFILE,
					String.valueOf(theCertProfId));
		}
	}

	@Override
	public void checkSoonExpiration(final int theDaysBeforeExpire)
			throws CryptoException {
		// Two thresholds are checked. With an end date 10 days ahead, 30 days gives the
		// soon-expiry warning and 5 days passes. An end date already past raises
		// CRYPTO_ERR_EXPIRED before the day count is used.
		final Date endDate = getExpirationDate();
		final Calendar now = Calendar.getInstance();
		now.setTime(new Date ());
		final Calendar calExpiring = Calendar.getInstance();
		calExpiring.setTime(endDate);
		if (calExpiring.before(now)) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_EXPIRED,
					endDate.toString());
		}
		// add changes now in place, so the second comparison is against now plus the given days.
		now.add(Calendar.DATE, theDaysBeforeExpire);
		if (calExpiring.before(now)) {
			throw new CryptoException(
					CryptoMsgEnum.CRYPTO_WARN_EXPIRED_SOON,
					endDate.toString(),
					String.valueOf(theDaysBeforeExpire));
		}
	}

	@Override
	public void destroy() {
		// The context is cleared here, so the sign, verify and date methods need init to run again
		// first.
		cipherPkiCtx = null;
		this.setProperties( null);
	}

	@Override
	@SneakyThrows
	public Date getExpirationDate() {
		// @SneakyThrows lets the checked CryptoException leave this method even though its
		// signature declares none.
		final Date result = cipherPkiCtx.getKeyInfo().getEndDate();
		if(result == null) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLEXPIRATIONDATE);
		}
		return result;
	}

	@Override
	public PropertyLoaderI getPropertiesLoader() {
		// The loader is created on first use and then reused.
		if(propertiesLoader == null) {
			propertiesLoader = new PKIPropertyLoader();
		}
		return propertiesLoader;
	}

	@Override
	@SneakyThrows
	public Date getStartDate() {
		final Date result = cipherPkiCtx.getKeyInfo().getStartDate();
		if(result == null) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NULLSTARTDATE);
		}
		return result;
	}

	/**
	 * Имя сервиса в рамках которого будет работать крипторпровайдер
	 */
	public static final String SERVICE_NAME = "serviceName";

	/**
	 * URL, используемый для поиска сертификата потребителя в контейнере TCP
	 */
	public static final String TCP_URL = "tcpUrl";

	@Override
	@SneakyThrows
	public AbstractKeysContainer init(HashMap<String, Object> properties,
			AbstractKeysContainer keys) {
		// With no properties passed in, the stored ones are used, both for super.init and for the
		// lookups below.
		if(properties == null) {
			properties = this.getProperties();
		}
		super.init(properties, keys);

		final Key secretKey = keys.getSecretKey();
		// The secret key bytes and password are needed to open the PKI context, so without them
		// nothing else can start.
		if(secretKey == null) {
			throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
		}
		final String tcpURL = (String)properties.get(TCP_URL);
		String serviceName = (String)properties.get(SERVICE_NAME);
		// With no service name set, the class name plus the current millisecond clock is used, so
		// calls made in different milliseconds get different names.
		if(serviceName == null) {
			serviceName = PKICrypterImpl.class.getName() + System.currentTimeMillis();
		}

		try {
			cipherPkiCtx = SeclibHelper.getPKIContext(tcpURL,
					new ByteArrayInputStream(secretKey.getKeyBytes()),
					secretKey.getKeyPsw(),
					serviceName);
		} catch (final SeclibException e) {
			// Four specific seclib error codes map to their own messages: expired, certificate
			// profile, certificate not found over TCP, and key password. Any other code becomes a
			// generic init error.
			if(-1071644659 == e.getErrorCode()) {
				throw new CryptoException(e,
						CryptoMsgEnum.CRYPTO_ERR_EXPIRED);
			} else
			if (e.getErrorCode() == -1071644669) {
				throw new CryptoException(e,
						CryptoMsgEnum.CRYPTO_ERR_CERTPROFILE);
			} else
			if (e.getErrorCode() == -1071644653) {
				throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_NOTFOUNDCERT_TCP);
			} else
			if (-1071644660 == e.getErrorCode()) {
				throw new CryptoException(e,
						CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
			} else {
				throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
			}
		} catch (final IOException e) {
			throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
		}
		final ExternalID kmsID = cipherPkiCtx.getKeyInfo().getExternalID();

		// toBytes fills this buffer from offset 0. trim then drops the unused trailing zero bytes
		// and whitespace before the value is stored as the key's external ID.
		final byte[] kmsIdBytes = new byte[65];
		if (kmsID != null) {
			kmsID.toBytes(kmsIdBytes, 0, false);
			secretKey.setExtKeyId(new String ( kmsIdBytes).trim());
		}

		// parseBoolean is true only for the text "true" in any case, so a missing flag turns the
		// check off.
		if(Boolean.parseBoolean((String)properties.get("certProfileCheckEnabled"))) {
			// String.valueOf turns a missing value into the text "null", which is why that text is
			// rejected below.
			final String certProfileId = String.valueOf(properties
					.get("certProfileIdForCheck"));
			if ("null".equals(certProfileId)
					|| certProfileId.trim().length() == 0) {
				// The context is cleared before the parameter error, so a half-initialized crypter
				// is not left usable.
				destroy();
				throw new CryptoException(
						CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM,
						"CERT_PROFILEID");
			}
			// A non-numeric profile ID makes parseInt throw NumberFormatException, and that
			// exception leaves init unwrapped.
			checkProfile(Integer.parseInt(certProfileId));
		}
		// Runs only after the context is built and the optional profile check has passed.
		checkRemainingDays();
		return null;
	}

	@Override
	@SneakyThrows
	public TransferObject signData(TransferObject input) {
		// Signs the object's data and replaces that data with the signature bytes, returning the
		// same object. Each debug log line reports the time since the previous checkpoint.
		long currentTimeMs = System.currentTimeMillis();
		try {
            // Only null fails this test, and it produces a message naming the null input.
            if(!(input instanceof TransferObject)) {
                throw(
                        new Exception("Transfer object is not have appropriate type! Type is: " +
                                (input == null? "null (object is null)" :
                                        input.getClass() + " need PKICryptoObject")));
            }
            LogHelper.outDebug(getClass(), "PKISign before sync: " + (System.currentTimeMillis() - currentTimeMs));
            currentTimeMs = System.currentTimeMillis();
            // Locking on the shared context serializes engine creation and use across threads.
            synchronized (cipherPkiCtx) {
                LogHelper.outDebug(getClass(), "PKISign in sync: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                final SLSignEngine signEngine = cipherPkiCtx.getPKIContext().createSignEngine();
                LogHelper.outDebug(getClass(), "PKISign sign engine created: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                // The engine is reset before data is fed in, so each signature covers only this
                // input.
                signEngine.reset();
                LogHelper.outDebug(getClass(), "PKISign sign engine reseted: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                signEngine.update(
                        input.getData(),
                        0,
                        input.getData().length);
                LogHelper.outDebug(getClass(), "PKISign sign update: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                final SLSign signature = signEngine.sign();
                LogHelper.outDebug(getClass(), "PKISign sign get: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                // The original data is overwritten, so callers needing it must copy it first.
                input.setData(signature.toBytes());
            }
        } catch(Exception exc) {
            // Any failure, including a null input or null data, is reported as
            // CRYPTO_ERR_OPERATION. The finally log shows only the time since the last checkpoint,
            // not the whole call.
            throw(new CryptoException(exc, CryptoMsgEnum.CRYPTO_ERR_OPERATION) );
        } finally {
            LogHelper.outDebug(PKICrypterImpl.class, "PKISign sign full: " + (System.currentTimeMillis() - currentTimeMs));
        }
        return(input);
	}

	@Override
	@SneakyThrows
	public TransferObject signData(byte[] data) {
		// Unlike the overload above, this one leaves the input untouched. It returns a new PKI_OBJ
		// transfer object holding the signature, with the sign time as the timestamp.
		long currentTimeMs = System.currentTimeMillis();
		TransferObject result;
		try {
            LogHelper.outDebug(getClass(), "PKISign before sync: " + (System.currentTimeMillis() - currentTimeMs));
            currentTimeMs = System.currentTimeMillis();
            synchronized (cipherPkiCtx) {
                LogHelper.outDebug(getClass(), "PKISign in sync: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                final SLSignEngine signEngine = cipherPkiCtx.getPKIContext().createSignEngine();
                LogHelper.outDebug(getClass(), "PKISign sign engine created: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                signEngine.reset();
                LogHelper.outDebug(getClass(), "PKISign sign engine reseted: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                signEngine.update(data, 0, data.length);
                LogHelper.outDebug(getClass(), "PKISign sign update: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                final SLSign signature = signEngine.sign();
                LogHelper.outDebug(getClass(), "PKISign sign get: " + (System.currentTimeMillis() - currentTimeMs));
                currentTimeMs = System.currentTimeMillis();
                final Date signDate = new Date();
                result = new TransferObject(TOType.PKI_OBJ, signature.toBytes());
                // The timestamp is Date.toString encoded in the platform default charset.
                result.setTime_stamp(signDate.toString().getBytes());
            }
        } catch(Exception exc) {
            throw(new CryptoException(exc, CryptoMsgEnum.CRYPTO_ERR_OPERATION) );
        } finally {
            LogHelper.outDebug(PKICrypterImpl.class, "PKISign sign full: " + (System.currentTimeMillis() - currentTimeMs));
        }
        return(result);
	}

	@Override
	@SneakyThrows
	public boolean verifySign(TransferObject input) {
		try {
            // Verification needs the data and the signature as separate fields, which only
            // PKICryptoObject provides.
            if(!(input instanceof PKICryptoObject)) {
                throw(
                        new Exception("Transfer object is not have appropriate type! Type is: " +
                                (input == null? "null (object is null)" :
                                        input.getClass() + " need PKICryptoObject")));
            }
            final PKICryptoObject inputObject = (PKICryptoObject) input;
            final byte data[] = inputObject.getData();
            // The stored signature bytes are parsed before the lock, so malformed bytes fail
            // without holding the context.
            final SLSign sign = new SLSign ( inputObject.getSign());

            synchronized (cipherPkiCtx) {
                final SLSignEngine signEngine = cipherPkiCtx.getPKIContext()
                        .createSignEngine();
                signEngine.reset();
                signEngine.update(data, 0, data.length);
                // A non-null result counts as a valid signature.
                final SLSign result = signEngine.verify( sign);
                return result == null ? false : true;
            }
        } catch(final SeclibException e) {
            try {
                // this error code means the signature did not match
                if (e.getErrorCode() == -1072693236) {
                    return false;
                }
                // For other codes, the library's status text is preferred as the message. Without
                // it, the seclib exception itself is wrapped.
                final String statusText = cipherPkiCtx.getPKIContext()
                        .getStatusText(e.getErrorCode());
                if(statusText != null) {
                    throw(new CryptoException(statusText, CryptoMsgEnum.CRYPTO_ERR_OPERATION));
                }
                throw(new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION));
            } catch (final Exception exc) {
                throw(new CryptoException(exc, CryptoMsgEnum.CRYPTO_ERR_OPERATION));
            }
        } catch (final Exception exc) {
            throw(new CryptoException(exc, CryptoMsgEnum.CRYPTO_ERR_OPERATION));
        }
	}

	@Override
	@SneakyThrows
	public boolean verifySign(String data) {
		try {
            // The string is turned back into bytes and deserialized. Only a TransferObject is
            // accepted here; the overload called below then requires a PKICryptoObject.
            final byte dataBytes[] = IOHelper.stringToByteArray( data);
            // Only the classes a PKICryptoObject is made of are read from the caller's bytes.
            final Object result = IOHelper.bytesToObject(dataBytes, SIGNED_OBJECT_CLASSES);
            if(!(result instanceof TransferObject)) {
                throw(
                        new Exception("Transfer object is not have appropriate type! Type is: " +
                                (result == null? "null (object is null)" :
                                        result.getClass() + " need PKICryptoObject")));
            }
            // Delegates to the object overload, so a non-matching signature gives false while
            // other failures throw CRYPTO_ERR_OPERATION.
            return( verifySign(( TransferObject) result));
        } catch(final Exception exc) {
            throw(new CryptoException(exc, CryptoMsgEnum.CRYPTO_ERR_OPERATION));
        }
	}

}
