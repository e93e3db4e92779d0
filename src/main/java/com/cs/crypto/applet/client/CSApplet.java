/*
 * Exposes public js-prefixed entry points that turn caller arguments into command requests and run
 * them through the inherited threaded command machinery. Most entry points pack their arguments
 * into a HashMap, or into one string whose fields are joined by "|||", and pass it with a
 * CSAppletCmdEnum value to doThreadCommand. doRun then switches on the inherited actionCmd and
 * routes the request to the IO, Ifobs keys, X509, KP2, token or EJBCA processor obtained from
 * AppletProcessorFactory. The processor's answer goes into jsOutParamStrResult, or into
 * jsOutByteArrayResult for the file-read command. Several X509 entry points first set key path,
 * password and expiry state on the X509 processor, and readInitParams registers the local flags
 * that gate compression and PKCS#10 generation.
 */
package com.cs.crypto.applet.client;

import com.cs.crypto.applet.base.AbstractThreadJApplet;
import com.cs.crypto.applet.base.CSAppletCmdEnum;
import com.cs.crypto.applet.processor.AppletProcessorFactory;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.CompressHelper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSonHelper;
import com.cs.crypto.commons.helpers.TimeHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import support.strings.outline.builders.PrefixedStrings;

public class CSApplet extends AbstractThreadJApplet 
{
	

	/**
	 * Runs the base cleanup first, then asks the current factory instance to destroy its
	 * processors. When getCurrentInstance yields no factory, there is nothing to destroy and only
	 * the base parameters are cleared.
	 */
	@Override
    public void clearCallParameters()
    {
		outDebug("CSApplet clearCallParameters...");		
		super.clearCallParameters();		
		
		AppletProcessorFactory factory = AppletProcessorFactory.getCurrentInstance();		
		if(factory != null)
		{
			factory.destroyProcessors();
		}
		
		outDebug("CSApplet clearCallParameters.");
	}
	
	/**
	 * Dispatches the command held in actionCmd to a processor method. Commands whose public
	 * wrapper builds a HashMap read jsInParamMap here, and those whose wrapper builds a single
	 * string read jsInParamStr. Almost every branch assigns outString and breaks, so the final
	 * line stores it in jsOutParamStrResult. A processor exception propagates out of doRun,
	 * because this method declares throws Exception and catches nothing.
	 */
	@Override
	public void doRun() throws Exception
	{
		String outString = null;
		
		switch(actionCmd)
		{
			// These three commands fall through to the same selectPath call. Choosing salary
			// files, picking a file and picking a path therefore differ only by the isDir, fileExt
			// and fileExtDescr entries their wrappers put in the map.
			case  CMD_IO_CHOOSE_FILES_SALARY		:				
			case  CMD_IO_SELECTFILEPATH				:
			case  CMD_IO_SELECTPATH					:
							outString = AppletProcessorFactory.getIOProcessor(this).selectPath(jsInParamMap);
							break;
		
			case  CMD_IO_GETLASTPATH				:
							outString = AppletProcessorFactory.getIOProcessor(this).getLastPath(jsInParamMap);
							break;
			case  CMD_IO_ISDIREMPTY					:
							outString = AppletProcessorFactory.getIOProcessor(this).isDirEmpty(jsInParamStr);
							break;
			case  CMD_IO_ISDIREXISTS				:
							outString = AppletProcessorFactory.getIOProcessor(this).isDirExists(jsInParamStr);
							break;
			case  CMD_IO_ISFILEEXISTS				:
									outString = AppletProcessorFactory.getIOProcessor(this).isFileExists(jsInParamStr);
									break;
			case  CMD_IO_HTMLSTRTOFILE				:
									outString = AppletProcessorFactory.getIOProcessor(this).saveHtmlStrToFile(jsInParamMap);
									break;		

		    case  CMD_IO_SELECTFILEPATH_SALARY		:
		    						outString = AppletProcessorFactory.getIOProcessor(this).selectSalaryFiles(jsInParamMap);
									break;
									
		    case  CMD_IO_UPLOAD_FILES_SALARY		:
		    						outString = AppletProcessorFactory.getIOProcessor(this).uploadSalaryFiles(jsInParamMap);									
									break;				

			// This branch returns a byte array rather than a string. It stores the array in
			// jsOutByteArrayResult and returns early, so jsOutParamStrResult is not overwritten
			// for this command. selectAndReadFileToBytes reads the array back from that field.
			case CMD_IO_READ_FILE_TO_BYTES			:
							byte[] readBytes  = AppletProcessorFactory.getIOProcessor(this).selectAndReadFileToBytes(jsInParamMap);
							jsOutByteArrayResult = readBytes;
							return;
							
			
			// Fed by saveByteArrayAndDropOldKey, whose map carries the "newKeyName" and "bytes"
			// entries.
			case  CMD_IO_IIT_RENAME_OLD_SAVE_NEW_DELETE_OLD				:
							outString = AppletProcessorFactory.getIOProcessor(this).saveByteArrayAndDropOldKey(jsInParamMap);									
							break;									

			case  CMD_IFOBS_CHECKKEYS_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).check_file(jsInParamMap);
							break;
			case  CMD_IFOBS_CHECKKEYS_TOKEN			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).check_token(jsInParamMap);
							break;
			case  CMD_IFOBS_SIGN_FILE				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).sign_file(jsInParamMap);
							break;
			case  CMD_IFOBS_SIGN_TOKEN				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).sign_token(jsInParamMap);
							break;				
			//batch
			case  CMD_IFOBS_SIGNBATCH_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).signBatch_file(jsInParamMap);
							break;
			case  CMD_IFOBS_SIGNBATCH_TOKEN			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).signBatch_token(jsInParamMap);
							break;
			case  CMD_IFOBS_SAVE_FILE				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).save_file(jsInParamMap);
							break;
			case  CMD_IFOBS_SAVE_TOKEN				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).save_token(jsInParamMap);							
							break;

			case  CMD_IFOBS_GEN_FILE				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).gen_file(jsInParamMap);
							break;
			case  CMD_IFOBS_GEN_TOKEN				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).gen_token(jsInParamMap);
							break;
				
			case  CMD_IFOBS_CHANGEPSW_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).changePsw_file(jsInParamMap);
							break;
			case  CMD_IFOBS_CHANGEPSW_TOKEN			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).changePsw_token(jsInParamMap);
							break;			
			case  CMD_IFOBS_CHANGEKEYS_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).changeKeys_file(jsInParamMap);
							break;
			case  CMD_IFOBS_CHANGEKEYS_TOKEN		:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).changeKeys_token(jsInParamMap);
							break;
			case  CMD_IFOBS_GEN_PIVD_FILE				:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).gen_pivd_file(jsInParamMap);
							break;
						
			case  CMD_IFOBS_GET_LOGIN_BY_KEYSDIR    : 
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).getLoginByKeysDir(jsInParamMap);
							break;			
			case  CMD_IFOBS_GET_LOGIN_OS			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).getLoginOS();
							break;
			case  CMD_IFOBS_GET_USER_INFO			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).getUserInfo();							
							break;

			//array	
			case  CMD_IFOBS_SIGN_ARRAY_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).signSignsArray_file(jsInParamMap);
							break;
			case  CMD_IFOBS_SIGN_ARRAY_TOKEN		:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).signSignsArray_token(jsInParamMap);
							break;

			//Usercache				
			case  CMD_IFOBS_CASH_USER_KEY_FILE			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).cashUserKeys_file(jsInParamMap);
							break;
			case  CMD_IFOBS_CASH_USER_KEY_TOKEN			:												
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).cashUserKeys_token(jsInParamMap);
							break;
			case  CMD_IFOBS_SIGN_USER_KEY			:
							outString = AppletProcessorFactory.getIfobsKeysProcessor(this).signUserKey_sign(jsInParamMap);
				            break;

			// Both X509 key checks call the same processor method and differ only in the boolean
			// flag. The "with SA" command passes true and the plain check passes false.
			// jsX509CheckCert and jsX509CheckCertDir use the first; jsX509LoadUserKeys uses the
			// second.
			case  CMD_X509_CHECKKEYS_WITH_SA		: 	
							outString = AppletProcessorFactory.getX509Processor(this).checkCertX509(jsInParamStr, true);
							break;
			case  CMD_X509_CHECHKEYS			:
							outString = AppletProcessorFactory.getX509Processor(this).checkCertX509(jsInParamStr, false);
							break;
			
			case  CMD_X509_GENPKCS10				:	
							outString = AppletProcessorFactory.getX509Processor(this).generatePKCS10(jsInParamStr);
							break;				
			
			case  CMD_X509_SIGN						:
							outString = AppletProcessorFactory.getX509Processor(this).x509Sign(jsInParamStr);
							break;
			case  CMD_X509_VERIFY					:
							outString = AppletProcessorFactory.getX509Processor(this).x509VerifySign(jsInParamStr);
							break;	
							
			case  CMD_X509_CERT_HTML				:
							outString = AppletProcessorFactory.getX509Processor(this).getCertHtml();
							break;	
			case  CMD_X509_CERT_REQ_HTML			:
							outString = AppletProcessorFactory.getX509Processor(this).getCertReqHtml();
							break;	
							
			// x509ChangeKeys is always called with true from this class.
			case  CMD_X509_CHANGE_KEYS				:
							outString = AppletProcessorFactory.getX509Processor(this).x509ChangeKeys(jsInParamStr, true);
							break;	
			// The processor returns a boolean here. It is mapped to the literal strings "ok" or
			// "error", unlike the other branches, which pass the processor's string through.
			case  CMD_X509_CHANGE_PSW				:
							outString = AppletProcessorFactory.getX509Processor(this).x509ChangeContainerPsw(jsInParamStr) ? "ok" : "error";
							break;				
			case  CMD_X509_CERTREQ_EXISTS			:	
							outString = AppletProcessorFactory.getX509Processor(this).isIZ1ReqExists();
							break;											
			case  CMD_X509_CERT_DETAILS				:
							outString = AppletProcessorFactory.getX509Processor(this).getCertDetails();
							break;	
			case  CMD_X509_CERT_REQ_DETAILS			: 	
							outString = AppletProcessorFactory.getX509Processor(this).getCertReqDetails();
							break;					
			
			//////////////// token services ///////////////////////////////		
			case CMD_X509_CHECKKEYS_WITH_SA_TOKEN	:  
							outString = AppletProcessorFactory.getX509Processor(this).checkCertX509_token(jsInParamMap);
							break;
			case CMD_X509_CHANGE_TOKEN_PIN			: 
							outString= AppletProcessorFactory.getX509Processor(this).x509ChangeKeysAndTokenPin(jsInParamMap);
							break;
	
			case  CMD_KP2_ENCRYPT_DATA				:
							outString = AppletProcessorFactory.getKP2Processor(this).kp2EncryptData(jsInParamStr);
							break;	
			case  CMD_KP2_DECRYPT_DATA				:
							outString = AppletProcessorFactory.getKP2Processor(this).kp2DecryptData(jsInParamStr);
							break;	
			
			case  CMD_TOKEN_FINDTOKENSBYLOGIN		:
							outString = AppletProcessorFactory.getTokenProcessor(this).findTokensByLogin(jsInParamMap);
							break;	
			case  CMD_TOKEN_FINDTOKENSBYTYPE		:
							outString = AppletProcessorFactory.getTokenProcessor(this).findTokensByType(jsInParamMap);
							break;				
			
			case  CMD_EJBCA_CHECKKEYS_FILE			:
							outString = AppletProcessorFactory.getEJBCAProcessor(this).checkKey(jsInParamMap);
							break;
			
			case  CMD_EJBCA_GENERATE_KEY_FILE		:
							outString = AppletProcessorFactory.getEJBCAProcessor(this).generateKeysPKCS12(jsInParamMap);
							break;				
							
			case  CMD_EJBCA_UPDATE_AUT_USER_CERT_FILE  : 
							outString = AppletProcessorFactory.getEJBCAProcessor(this).authorizeNewKeyFile(jsInParamMap);
							break;				
							
			case  CMD_EJBCA_REGENERATE_KEY_FILE     :
							outString = AppletProcessorFactory.getEJBCAProcessor(this).regenerateKeysPKCS12(jsInParamMap);
							break;
			case  CMD_EJBCA_SIGN_FILE    			:
				            outString = AppletProcessorFactory.getEJBCAProcessor(this).sign_file(jsInParamMap);
				            break;
				            
			case  CMD_EJBCA_CHECKKEYS_TOKEN			:
							outString = AppletProcessorFactory.getEJBCAProcessor(this).tokenCheckKey(jsInParamMap);
							break;		
			
			case  CMD_EJBCA_GENERATE_KEY_TOKEN		:
							outString = AppletProcessorFactory.getEJBCAProcessor(this).tokenGenerateKeysPKCS12(jsInParamMap);
							break;				
							
			case  CMD_EJBCA_UPDATE_AUT_USER_CERT_TOKEN  : 
							outString = AppletProcessorFactory.getEJBCAProcessor(this).tokenAuthorizeNewKey(jsInParamMap);
							break;				
							
			case  CMD_EJBCA_REGENERATE_KEY_TOKEN     :
							outString = AppletProcessorFactory.getEJBCAProcessor(this).tokenRegenerateKeysPKCS12(jsInParamMap);
							break;

			case  CMD_EJBCA_SIGN_TOKEN    			:
				            outString = AppletProcessorFactory.getEJBCAProcessor(this).sign_token(jsInParamMap);
				            break;				
            case  CMD_EJBCA_CHANGEPSW_FILE :
            	            outString = AppletProcessorFactory.getEJBCAProcessor(this).changePswFile(jsInParamMap);
            	            break;
            case CMD_EJBCA_CHANGEPSW_TOKEN:
            	            outString = AppletProcessorFactory.getEJBCAProcessor(this).tokenChangePsw(jsInParamMap);
            	            break;            	            

			// unhandled commands leave the previous result untouched
			default :
					return;
		}

		this.jsOutParamStrResult = outString;					
	}
	
	/**
	 * Only wraps the base init with debug markers. Reading of init parameters happens in the
	 * overridden readInitParams, which the base class calls.
	 */
	@Override
	public void init()
	{
		outDebug("CSApplet initing...");			
		super.init();
		outDebug("CSApplet inited.");
	}
	

	/**
	 * Returns null when the client and server dates fall on the same day. Otherwise it returns the
	 * day difference as a string, for example "3" when daysBetween yields 3.
	 */
	public String jsCheckClientDate()
	{
		// The client's current time is first reduced to a day-month-year date by TimeHelper, so
		// the time of day does not count toward the difference.
		Date clientDate = TimeHelper.dateToDateDDMMYYYY( new Date() );	    
		Date serverDate = getServerDate();
		long time = TimeHelper.daysBetween(serverDate.getTime(), clientDate.getTime());
		return time != 0 ? String.valueOf(time) : null;
	}

	/**
	 * Returns the input unchanged when the local flag crypto.enableCompression is false;
	 * readInitParams defaults that flag to false.
	 */
	public String jsCompressData(String plainText) throws java.io.IOException
	{
		if (getBoolLocalParam("crypto.enableCompression") == false)
		{
			return plainText;
		}

		outDebug(PrefixedStrings.newBuilder("zip before size: ").append(plainText.length()).toString());
		// Zips the text's bytes in the platform default charset, then Base64-encodes the zipped
		// bytes. The method returns those Base64 characters as a String, and logs the sizes before
		// and after compression.
		byte[] zippedBytes = CompressHelper.zipBytes1("mem", plainText.getBytes());
		zippedBytes = Base64Helper.encode(zippedBytes);
		outDebug(PrefixedStrings.newBuilder("zip after size: ").append(zippedBytes.length).toString());
		return new String(zippedBytes);
	}
	
	/**
	 * Passes the input through unchanged in three cases: compression is disabled, the input is
	 * null, or the input does not start with "compression-enabled". Only input carrying that
	 * prefix is unpacked.
	 */
	public String jsDeCompressData(String base64ZippedStr) throws java.io.IOException
	{
		if (getBoolLocalParam("crypto.enableCompression") == false)
			return base64ZippedStr;
		if (base64ZippedStr == null || base64ZippedStr.startsWith("compression-enabled") == false)
		{
			// A null input is logged with size 0 so that the length call cannot fail.
			outDebug(PrefixedStrings.newBuilder("decompr skip ---> : ")
					.append(base64ZippedStr == null ? 0 : base64ZippedStr.length()).toString());
			return base64ZippedStr;
		}

		// Strips the marker before decoding. For example, "compression-enabledXYZ" leaves "XYZ",
		// which is then Base64-decoded, unzipped and read as UTF-8.
		base64ZippedStr = base64ZippedStr.substring("compression-enabled".length());
		outDebug(PrefixedStrings.newBuilder("unzip before size: ").append(base64ZippedStr.length()).toString());			
		byte[] plainBytes = CompressHelper.unzipBytes1(Base64Helper.decode(base64ZippedStr.getBytes()));
		outDebug(PrefixedStrings.newBuilder("unzip after size: ").append(plainBytes.length).toString());
		return new String(plainBytes, "utf8");
	}

	/**
	 * Validates keysPsw with checkPswForWhitespace before anything else. A rejected password
	 * returns the inherited operationError as JSON, and no command runs. Otherwise the map is
	 * filled with the upper-cased login, the prepared key file path, the password and
	 * auth_user_cert.
	 */
	public String jsEjbcaAuthorizeNewKeyFile(String login, String keyPath, String keysPsw, 
			String auth_user_cert)
	{		
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
		HashMap params = new HashMap();
		params.put("login", IOHelper.strToUpperCase(login));
		
		outDebug("jsEjbcaAuthorizeNewKeyFile: Filepath incoming"+keyPath);
		// The path is normalised by IOHelper.prepareFilePathStr before it is stored, and the
		// before and after forms are logged for diagnosis.
		keyPath = IOHelper.prepareFilePathStr(keyPath);
		params.put("keyPath", keyPath);	
		outDebug("jsEjbcaAuthorizeNewKeyFile: after prepareFilePathStr "+params.get("keyPath"));
		
		params.put("keysPsw", keysPsw);	
		params.put("auth_user_cert", auth_user_cert);	
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_UPDATE_AUT_USER_CERT_FILE);		
	}



	/**
	 * Token variant of the authorize command. It checks the new keysPsw for whitespace and carries
	 * the old password separately under "oldKeysPsw". No file path is involved.
	 */
	public String jsEjbcaAuthorizeNewKeyToken(String login, String oldKeysPsw, String keysPsw,
			String auth_user_cert)
	{
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
        HashMap<String, Object> params = new HashMap<String, Object>();
		
		PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		params.put("oldKeysPsw", oldKeysPsw);
		params.put("auth_user_cert", auth_user_cert);						
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_UPDATE_AUT_USER_CERT_TOKEN);
	}



	/**
	 * Only the new password is checked for whitespace; the current keysPsw is passed on as given.
	 * The key path goes through prepareFilePathStr, and the login is upper-cased.
	 */
	public String jsEjbcaChangePswFile(String login, String keyPath, String keysPsw, String newKeysPsw)
	{
		if (checkPswForWhitespace(newKeysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("login", IOHelper.strToUpperCase(login));
		
		keyPath = IOHelper.prepareFilePathStr(keyPath);
		params.put("keyPath", keyPath);
		
		params.put("keysPsw", keysPsw);	
		params.put("newKeysPsw", newKeysPsw);	
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_CHANGEPSW_FILE);		
	}
	/**
	 * Token variant of the EJBCA password change. As in the file variant, only newKeysPsw is
	 * validated before the map is built.
	 */
	public String jsEjbcaChangePswToken(String login, String keysPsw, String newKeysPsw)
	{
		if (checkPswForWhitespace(newKeysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
        HashMap<String, Object> params = new HashMap<String, Object>();
		
		PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		params.put("newKeysPsw", newKeysPsw);
		
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_CHANGEPSW_TOKEN);
	}

	
	/**
	 * Checks keysPsw for whitespace, then sends the upper-cased login, the prepared key file path
	 * and the password to the EJBCA key check.
	 */
	public String jsEjbcaCheckKeyFile(String login, String keyPath, String keysPsw)
	{
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
		HashMap params = new HashMap();
		params.put("login", IOHelper.strToUpperCase(login));
		
		outDebug("jsEjbcaCheckKeyFile: Filepath incoming"+keyPath);
		keyPath = IOHelper.prepareFilePathStr(keyPath);
		params.put("keyPath", keyPath);	
		outDebug("jsEjbcaCheckKeyFile: after prepareFilePathStr "+params.get("keysDirPath"));
		
		params.put("keysPsw", keysPsw);	
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_CHECKKEYS_FILE);		
	}
	
	/**
	 * Unlike the file variant, this token check performs no password whitespace check and builds
	 * no path. The map holds only the upper-cased login and keysPsw.
	 */
	public String jsEjbcaCheckKeyToken(String login, String keysPsw)
	{
		HashMap params = new HashMap();
		params.put("login", IOHelper.strToUpperCase(login));
		
		outDebug("jsEjbcaCheckKeyFile: after prepareFilePathStr "+params.get("keysDirPath"));
		
		params.put("keysPsw", keysPsw);	
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_CHECKKEYS_TOKEN);		
	}


	/**
	 * Rejects a keysPsw that fails the whitespace check. It then packs the upper-cased login, the
	 * prepared key file path, the password and user_email for PKCS#12 key generation.
	 */
	public String jsEjbcaGenerateKeyFile(	String login,String keyPath,
		String keysPsw, String user_email)
	{
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
		HashMap params = new HashMap();
		params.put("login", IOHelper.strToUpperCase(login));
		
		outDebug("jsEjbcaGenerateKeyFile: Filepath incoming"+keyPath);
		keyPath = IOHelper.prepareFilePathStr(keyPath);
		params.put("keyPath", keyPath);	
		outDebug("jsEjbcaGenerateKeyFile: after prepareFilePathStr "+params.get("keysDirPath"));
		
		params.put("keysPsw", keysPsw);	
		params.put("user_email", user_email);                
		
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_GENERATE_KEY_FILE);		
	}

	/**
	 * Token variant of key generation. It validates keysPsw, adds user_email, and sends
	 * CMD_EJBCA_GENERATE_KEY_TOKEN.
	 */
	public String jsEjbcaGenerateKeyToken( String login, String keysPsw,String user_email)
	{
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
        HashMap<String, Object> params = new HashMap<String, Object>();
		
		PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		params.put("user_email", user_email);
		
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_GENERATE_KEY_TOKEN);
	}

	/**
	 * For regeneration, the whitespace check applies to newKeysPsw, not to the current keysPsw.
	 * Both passwords, the prepared path and user_email travel in the map.
	 */
	public String jsEjbcaReGenerateKeyFile(			String login,
			String keyPath, String keysPsw, String newKeysPsw,String user_email)
	{
		if (checkPswForWhitespace(newKeysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
		HashMap params = new HashMap();
		params.put("login", IOHelper.strToUpperCase(login));
		
		outDebug("jsEjbcaReGenerateKeyFile: Filepath incoming"+keyPath);
		keyPath = IOHelper.prepareFilePathStr(keyPath);
		params.put("keyPath", keyPath);	
		outDebug("jsEjbcaReGenerateKeyFile: after prepareFilePathStr "+params.get("keysDirPath"));
		
		params.put("keysPsw", keysPsw);	
		params.put("newKeysPsw", newKeysPsw);
		params.put("user_email", user_email);
		
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_REGENERATE_KEY_FILE);		
	}

	/**
	 * Here the validated password is keysPsw, the new one, while oldKeysPsw is passed through
	 * unchecked along with user_email.
	 */
	public String jsEjbcaReGenerateKeyToken(String login,String oldKeysPsw, String keysPsw,String user_email)
	{
		if (checkPswForWhitespace(keysPsw) == false)
		{
			return JSonHelper.errorToJSonResult(operationError);
		}
        HashMap<String, Object> params = new HashMap<String, Object>();
		
		PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		params.put("user_email", user_email);
		params.put("oldKeysPsw", oldKeysPsw);
		
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_REGENERATE_KEY_TOKEN);
	}


	/**
	 * Signing performs no password validation. The map starts from the data and its encoding, then
	 * receives the upper-cased login, the prepared key file path and the password.
	 */
	public String jsEjbcaSignFile( String login, String keyPath,
			String keysPsw,String dataToSign,  String dataToSignEncoding)
	{
		HashMap params = PrefixedStrings.mapOf("dataToSign", dataToSign, "dataToSignEncoding", dataToSignEncoding);	
		params.put("login", IOHelper.strToUpperCase(login));	
		params.put("keyPath", IOHelper.prepareFilePathStr(keyPath));	
		params.put("keysPsw", keysPsw);
		
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_SIGN_FILE);		
	}


	/**
	 * Token signing builds the map from the data and encoding and adds the login pair. It also
	 * stores keysPsw a second time under "oldKeysPsw".
	 */
	public String jsEjbcaSignToken(String login, String keysPsw,String dataToSign,
								   String dataToSignEncoding)
	{
		HashMap params = PrefixedStrings.mapOf("dataToSign", dataToSign , "dataToSignEncoding", dataToSignEncoding);

		PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		params.put("oldKeysPsw", keysPsw);
				
		return doThreadCommand(params, CSAppletCmdEnum.CMD_EJBCA_SIGN_TOKEN);
	}
	
	/**
	 * Formats getServerDate as two-digit day, two-digit month and four-digit year, separated by
	 * dots.
	 */
	public String 	jsGetServerTime()
	{	
		SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
		String dateNow = formatter.format(getServerDate());
		return dateNow;
	}
	
	/**
	 * Returns null for a null or blank input. Otherwise it Base64-encodes the trimmed text's bytes
	 * in the given charset. For example, "  ab " is encoded as the bytes of "ab".
	 */
	public String 	jsIOBase64(String dataStr, String encoding)
	{
		if(dataStr == null || dataStr.trim().length()<= 0)
			return null;
		try
		{
			// A null encoding falls back to cp1251.
			if(encoding == null)
				encoding = "cp1251";
			byte[] bytes = dataStr.trim().getBytes(encoding);
			return Base64Helper.encodeToStr64(bytes);
		}
		catch(java.io.UnsupportedEncodingException e)
		{
			// An unknown charset name does not throw. It is returned as a JSON error string built
			// by JSonHelper.
			return JSonHelper.errorToJSonResult(e);
		}
	}

	/**
	 * Builds a file (not directory) chooser request with the given identifier, extension and
	 * extension description. It shares selectPath in doRun with the other selection commands. The
	 * identifier is stored exactly as given.
	 */
	public String jsIOChooseSalaryFiles(String pathName, String pathExt,
			String pathDescr)
	{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("pathIdentifier", 			pathName);
		 params.put("isDir", 					false);
		 params.put("fileExt", 					pathExt);
		 params.put("fileExtDescr",				pathDescr);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_CHOOSE_FILES_SALARY);
	}
	
    /**
     * The path identifier is upper-cased before lookup, so callers passing "keys" and "KEYS" reach
     * the same stored entry. trimToDir is passed through as a Boolean.
     */
    public String jsIOGetLastPath(String pathName, boolean trimToDir)
	{
    	HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("pathIdentifier", 			IOHelper.strToUpperCase(pathName));
		 params.put("trimToDir", 				trimToDir);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_GETLASTPATH);		 
	}
	
    
	/**
	 * These three checks pass the raw path string rather than a map, which is why their doRun
	 * branches read jsInParamStr.
	 */
	public String jsIOIsDirEmpty(String pathName)
	{
		return doThreadCommand(pathName, CSAppletCmdEnum.CMD_IO_ISDIREMPTY);
	}
	
	public String jsIOIsDirExists(String pathName)
	{
		return doThreadCommand(pathName, CSAppletCmdEnum.CMD_IO_ISDIREXISTS);
	}
	
	public String jsIOIsFileExists(String pathName)
	{
		return doThreadCommand(pathName, CSAppletCmdEnum.CMD_IO_ISFILEEXISTS);
	}
		
    /**
     * Packs the target path, the HTML content under "htmlStr64" and the encoding for
     * saveHtmlStrToFile.
     */
    public String jsIOSaveHTMLStrToFile(String savePath, String data, String encoding)
    {
		HashMap params = PrefixedStrings.mapOf("filePath", savePath, "htmlStr64", data);
		params.put("encoding", encoding);
		return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_HTMLSTRTOFILE);
    }
    
    /**
     * File chooser with an extension filter. It always sets isDir to false, and the fileExtDescr
     * entry carries the label for the extension.
     */
    public String jsIOSelectFilePath(String pathName, String pathExt,
    		String pathDescr)
{
	 HashMap<String, Object> params = new HashMap<String, Object>();
	 PrefixedStrings.putPair(pathName, params, "pathIdentifier", "fileExt", pathExt);
	 params.put("fileExtDescr",				pathDescr);
	 params.put("isDir", 					false);
	 
	 return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_SELECTFILEPATH);
}
	
	/**
	 * Generic chooser where the caller decides between directory and file selection. The
	 * identifier is upper-cased as in jsIOGetLastPath.
	 */
	public String jsIOSelectPath(String pathName, boolean isDir)
	{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("pathIdentifier", 			IOHelper.strToUpperCase(pathName));
		 params.put("isDir", 					isDir);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_SELECTPATH);		 
	}
		
    /**
     * Mirror of jsIOBase64. A blank or null input gives null, and a null encoding means cp1251.
     * The decoded bytes are turned into text in that charset. An unsupported charset becomes a
     * JSON error string.
     */
    public String jsIOUnBase64(String dataStr, String encoding)
	{
		if(dataStr == null || dataStr.trim().length()<= 0)
			return null;
		try
		{
			if(encoding == null)
				encoding = "cp1251";
			byte[] bytes = dataStr.trim().getBytes();			
			return new String(Base64Helper.decode(bytes), encoding);
		}
		catch(java.io.UnsupportedEncodingException e)
		{
			return JSonHelper.errorToJSonResult(e);
		}		
	}
        

    /**
     * Maps the caller's names onto the keys the upload processor reads. file1Path becomes "file1",
     * loggerOperationOid becomes "localOperationId" and sessionId becomes "jsessionId". Unlike
     * most wrappers, it calls the three-argument doThreadCommand with false.
     */
    public String jsIOUploadSalaryFiles(String strutsAction,	String file1Path, String file2Path, 
    		String act, String loggerOperationOid,
				boolean encondig, String rolltype, String sessionId, String responseEnc)
    {
    	HashMap params = PrefixedStrings.mapOf("strutsAction", strutsAction, "file1", file1Path);
		
		params.put("file2", 					file2Path);
		params.put("act", 						act);
		params.put("localOperationId", 			loggerOperationOid);
		// The boolean flag is sent as the string "on" or "off", not as a Boolean.
		params.put("encoding", 					(encondig ? "on" : "off") );
		params.put("rolltype", 					rolltype);
		params.put("jsessionId", 				sessionId);
		params.put("responseEncoding", 			responseEnc);

		return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_UPLOAD_FILES_SALARY, false);
    }
	

	/**
	 * File-based variant of caching a user's keys. It sends the upper-cased login, the directory
	 * normalised by prepareDirPathStr, and the password.
	 */
	public String jsIfobsCashUserKey_file(String login, String keysDir, String keysPsw)
	{
		 HashMap<String, Object> params = new HashMap<String, Object>();

		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDir));
		 params.put("keysPsw", 					keysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CASH_USER_KEY_FILE);
	}
	
	/**
	 * Token variant of key caching. The keysDir argument is stored under "userId", not as a
	 * directory path, together with the token type and the two serial numbers.
	 */
	public String jsIfobsCashUserKey_token(String login, String keysDir, String keysPsw,
			String tokenType, String tokenSN, String tokenExtSN)
	{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", keysDir);
		 params.put("keysPsw", 			keysPsw);
		 params.put("tokenType", 			tokenType);
		 params.put("tokenSN", 				tokenSN);
		 params.put("tokenExtSN", 			tokenExtSN);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CASH_USER_KEY_TOKEN);
	}

	/**
	 * Emergency variant of the key change. It archives the key directory first and then runs the
	 * normal change. The archive step runs before, and regardless of, the outcome of the change.
	 */
	public String jsIfobsChangeKeysEmergency_file( String login, String keysDir, String keysPsw, String newKeysPsw)
	{
		IOHelper.archiveDir(IOHelper.prepareDirPathStr(keysDir));
		return jsIfobsChangeKeys_file( login, keysDir, keysPsw, newKeysPsw);
	}

	/**
	 * Sends the old and new key passwords with the upper-cased login and prepared key directory to
	 * changeKeys_file. No whitespace or length checks are made here.
	 */
	public String jsIfobsChangeKeys_file(String login, String keysDir, String keysPsw, String newKeysPsw)
	{
		 HashMap<String, Object> params = new HashMap<String, Object>();

		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDir));
		 params.put("keysPsw", 					keysPsw);
		 params.put("newKeysPsw", 				newKeysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHANGEKEYS_FILE);
	}

	/**
	 * Token key change. It carries the user id, the token type, both serial numbers and the old
	 * and new passwords.
	 */
	public String jsIfobsChangeKeys_token(String login, String userId, String keysPsw,
			String tokenType, String tokenSN, String tokenExtSN, String newKeysPsw)
	{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 			keysPsw);
		 params.put("tokenType", 			tokenType);
		 params.put("tokenSN", 				tokenSN);
		 params.put("tokenExtSN", 			tokenExtSN);
		 params.put("newKeysPsw", 			newKeysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHANGEKEYS_TOKEN);
	}

    /**
     * Same map shape as jsIfobsChangeKeys_file but routed to changePsw_file, so only the container
     * password is changed.
     */
    public String jsIfobsChangePsw_file(String login, String keysDir, String keysPsw, String newKeysPsw)
    {
		 HashMap<String, Object> params = new HashMap<String, Object>();

		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDir));
		 params.put("keysPsw", 					keysPsw);
		 params.put("newKeysPsw", 				newKeysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHANGEPSW_FILE);
    }

	/**
	 * Token password change; the map carries the same entries as jsIfobsChangeKeys_token but goes
	 * to changePsw_token.
	 */
	public String jsIfobsChangePsw_token(String login, String userId, String keysPsw,
			String tokenType, String tokenSN, String tokenExtSN, String newKeysPsw)
	{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 			keysPsw);
		 params.put("tokenType", 			tokenType);
		 params.put("tokenSN", 				tokenSN);
		 params.put("tokenExtSN", 			tokenExtSN);
		 params.put("newKeysPsw", 			newKeysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHANGEPSW_TOKEN);
	}
			
		
	/**
	 * Checks Ifobs keys stored in a directory. The login is upper-cased and the directory is
	 * normalised by prepareDirPathStr, with the path logged before and after.
	 */
	public String jsIfobsCheck_file(String login, String keysDirPath, String keysPsw)
	{
		 HashMap params = new HashMap();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 
		 outDebug("jsIfobsCheck_file: Filepath incoming"+keysDirPath);
		 keysDirPath = IOHelper.prepareDirPathStr(keysDirPath);
		 params.put("keysDirPath", 				keysDirPath);
		 outDebug("jsIfobsCheck_file: after prepareDirPathStr"+params.get("keysDirPath"));
		 
		 params.put("keysPsw", 					keysPsw);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHECKKEYS_FILE);
	}
	
	/**
	 * Token key check, identified by user id, token type and the standard and extended serial
	 * numbers.
	 */
	public String jsIfobsCheck_token(String login, String userId, String keysPsw,
			String tokenType, String tokenSN, String tokenExtSN)
	{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 			keysPsw);
		 params.put("tokenType", 			tokenType);
		 params.put("tokenSN", 				tokenSN);
		 params.put("tokenExtSN", 			tokenExtSN);
		 		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_CHECKKEYS_TOKEN);
	}	
	
	    /**
	     * Generates keys from a PIVD key file. The map carries the PIVD key path, its password and
	     * id, the target key directory and password, and the certificate validity dates, which are
	     * passed through as given. It also carries the public key hash under "publicKeyHash".
	     */
	    public String jsIfobsGenFromPivd_file( String login, String pivdKeyPath, String pivdKeysPsw, 
	    								       String keysDir, String keysPsw, String pivdKeyId,
	    								       String startDate, String endDate, String userHash)
    	{
   		    HashMap<String, Object> params = new HashMap<String, Object>();   		    

   		    PrefixedStrings.putPair(login, params, "login", "pivdKeyFilePath", pivdKeyPath );
   		    params.put("pivdKeysPsw", 					pivdKeysPsw);   		    
   		    params.put("pivdKeyId", 					pivdKeyId);
   		    params.put("keysDirPath", 					IOHelper.prepareDirPathStr(keysDir));
   		    params.put("keysPsw", 						keysPsw);
   		    
   		    params.put("certStartDateDDMMYYYY", 		startDate);
   		    params.put("certExpDateDDMMYYYY", 			endDate);
   		    params.put("publicKeyHash", 				userHash);
		   		    
   		 	return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_GEN_PIVD_FILE);
    	}
	
	    /**
	     * Generates file keys into the prepared directory for the upper-cased login, protected by
	     * keysPsw.
	     */
	    public String jsIfobsGen_file(String login, String keysDir, String keysPsw)
    	{
   		    HashMap<String, Object> params = new HashMap<String, Object>();

   		    params.put("login", 					IOHelper.strToUpperCase(login));
   		    params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDir));
   		    params.put("keysPsw", 					keysPsw);
   		 
   		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_GEN_FILE);
    	}
	
	    /**
	     * Token key generation. It carries the token PUK, and the newTokenPin flag is stored as
	     * the Boolean "changePin" entry.
	     */
	    public String jsIfobsGen_token(String login, String userId, String keysPsw, String tokenPUK,
				String tokenType, String tokenSN, String tokenExtSN, boolean newTokenPin)
    	{
    		HashMap<String, Object> params = new HashMap<String, Object>();
    		PrefixedStrings.putPair(login, params, "login", "userId", userId);
        	params.put("keysPsw", 			keysPsw);
    		params.put("tokenPUK", 			tokenPUK);
    		params.put("tokenType", 		tokenType);
    		params.put("tokenSN", 			tokenSN);
    		params.put("tokenExtSN", 		tokenExtSN);
    		params.put("changePin", 		newTokenPin);
           
    		return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_GEN_TOKEN);
    	}
	
		/**
		 * The directory path is passed as given here, without prepareDirPathStr, unlike the other
		 * Ifobs file methods.
		 */
		public String jsIfobsGetLoginByKeysDir(String keysDirPath)
		{
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("keysDirPath", keysDirPath);
			return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_GET_LOGIN_BY_KEYSDIR);
		}

		/**
		 * These two calls pass only a command. Their doRun branches call processor methods that
		 * take no arguments.
		 */
		public String jsIfobsGetUserInfo()
		{
			return doThreadCommand(CSAppletCmdEnum.CMD_IFOBS_GET_USER_INFO);
		}

		public String jsIfobsGetUserOSLogin()
		{
			return doThreadCommand(CSAppletCmdEnum.CMD_IFOBS_GET_LOGIN_OS);
		}
		
		/**
		 * Stores the CA, transport and user certificates, given as Base64 strings, with the key
		 * files in the prepared directory.
		 */
		public String jsIfobsSave_file(	String login, String keysDir, String keysPsw,
					String caCertStr64,	String transportCertStr64, String userCertStr64)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDir));
		 params.put("keysPsw", 					keysPsw);
		 params.put("caCertStr64", 				caCertStr64);
		 params.put("transportCertStr64", 		transportCertStr64);
		 params.put("userCertStr64", 			userCertStr64);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SAVE_FILE);
		}
		
		/**
		 * Convenience overload that saves to a token without changing its PIN, by delegating with
		 * a null new PIN.
		 */
		public String jsIfobsSave_token(String login, String userId, String keysPsw,
		String tokenType, String tokenSN, String tokenExtSN, String caCertStr64,
		String transportCertStr64, String userCertStr64)
		{
			return jsIfobsSave_token( login,  userId,  keysPsw,
					 tokenType,  tokenSN,  tokenExtSN,  caCertStr64, 
					 transportCertStr64,  userCertStr64, null);
		}
		
		
		/**
		 * The newTokenPin value, which may be null, is stored under "newPin" next to the three
		 * Base64 certificates.
		 */
		public String jsIfobsSave_token(String login, String userId, String keysPsw,
										String tokenType, String tokenSN, String tokenExtSN, String caCertStr64,
										String transportCertStr64, String userCertStr64, String newTokenPin)
		{
			HashMap<String, Object> params = new HashMap<String, Object>();
			PrefixedStrings.putPair(login, params, "login", "userId", userId);
			params.put("keysPsw", 			keysPsw);
			params.put("tokenType", 		tokenType);
			params.put("tokenSN", 			tokenSN);
			params.put("tokenExtSN", 		tokenExtSN);
			params.put("caCertStr64", 		caCertStr64);
			params.put("transportCertStr64",transportCertStr64);
			params.put("userCertStr64", 	userCertStr64);
			params.put("newPin", newTokenPin);
			
			return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SAVE_TOKEN);
		}
		
		/**
		 * Shares CMD_IFOBS_SIGN_FILE with jsIfobsSign_file. This entry point puts a "signVersion"
		 * Integer in the map where the other puts "dataToSignEncoding", so the processor receives
		 * one or the other.
		 */
		public String 	jsIfobsSign(String login, String keysDirPath, 
									String keysPsw, String dataToSign, Integer signProtocolVersion)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDirPath));
		 params.put("keysPsw", 					keysPsw);		 
		 params.put("dataToSign", 				dataToSign);
		 params.put("signVersion", 				signProtocolVersion);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_FILE);
		}
		
		/**
		 * Batch signing of two payloads. mainSign goes under "mainDataToSign" and additionalSign
		 * under "innerDataToSign", with a shared encoding.
		 */
		public String 	jsIfobsSignBatch_file(String login, String keysDirPath, String keysPsw,
											  String mainSign, String additionalSign, String dataEncoding)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDirPath));
		 params.put("keysPsw", 					keysPsw);
		 params.put("mainDataToSign", 			mainSign);
		 params.put("innerDataToSign", 			additionalSign);
		 params.put("dataToSignEncoding", 		dataEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGNBATCH_FILE);
		}
		
		/**
		 * Token batch signing, with the same main/inner payload keys as the file variant plus the
		 * token identification entries.
		 */
		public String jsIfobsSignBatch_token(String login, String userId, String keysPsw,
		String tokenType, String tokenSN, String tokenExtSN, String mainSign, String additionalSign,
		String dataEncoding)
		{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 					keysPsw);
		 params.put("tokenType", 				tokenType);
		 params.put("tokenSN", 					tokenSN);
		 params.put("tokenExtSN", 				tokenExtSN);
		 params.put("mainDataToSign", 			mainSign);
		 params.put("innerDataToSign",			additionalSign);
		 params.put("dataToSignEncoding", 		dataEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGNBATCH_TOKEN);
		}
		
		/**
		 * Token counterpart of jsIfobsSign. It sends "signVersion" instead of "dataToSignEncoding"
		 * on the same CMD_IFOBS_SIGN_TOKEN command.
		 */
		public String jsIfobsSignByToken(String login, String userId, String keysPsw,
		String tokenType, String tokenSN, String tokenExtSN, String dataToSign, Integer signVersion)
		{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 					keysPsw);
		 params.put("tokenType", 				tokenType);
		 params.put("tokenSN", 					tokenSN);
		 params.put("tokenExtSN", 				tokenExtSN);
		 params.put("dataToSign", 				dataToSign);
		 params.put("signVersion", 				signVersion);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_TOKEN);
		}

		/**
		 * File signing of a single payload with an explicit text encoding.
		 */
		public String jsIfobsSign_file(String login, String keysDirPath, String keysPsw,
				String dataToSign, String dataToSignEncoding)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDirPath));
		 params.put("keysPsw", 					keysPsw);
		 params.put("dataToSign", 				dataToSign);
		 params.put("dataToSignEncoding", 		dataToSignEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_FILE);
		}

		/**
		 * Token signing of a single payload with an explicit text encoding.
		 */
		public String jsIfobsSign_token(String login, String userId, String keysPsw,
		String tokenType, String tokenSN, String tokenExtSN, String dataToSign, String dataToSignEncoding)
		{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 					keysPsw);
		 params.put("tokenType", 				tokenType);
		 params.put("tokenSN", 					tokenSN);
		 params.put("tokenExtSN", 				tokenExtSN);
		 params.put("dataToSign", 				dataToSign);
		 params.put("dataToSignEncoding", 		dataToSignEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_TOKEN);
		}

		/**
		 * Signs an array of payloads with directory keys. The String[] is placed in the map as is,
		 * together with the Integer "signVersion".
		 */
		public String jsIfobsSignsArray(String login, String keysDirPath, String keysPsw,
				String[] dataToSignArray, Integer signVersion)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDirPath));
		 params.put("keysPsw", 					keysPsw);		 
		 params.put("dataToSignArray", 			dataToSignArray);
		 params.put("signVersion", 				signVersion);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_ARRAY_FILE);
		}


		/**
		 * Token array signing, keyed by "signVersion" like jsIfobsSignsArray.
		 */
		public String jsIfobsSignsArrayByToken(String login, String userId, String keysPsw,
				String tokenType, String tokenSN, String tokenExtSN, String[] dataToSignArray,
				Integer signVersion)
		{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 					keysPsw);
		 params.put("tokenType", 				tokenType);
		 params.put("tokenSN", 					tokenSN);
		 params.put("tokenExtSN", 				tokenExtSN);
		 params.put("dataToSignArray", 			dataToSignArray);
		 params.put("signVersion", 				signVersion);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_ARRAY_TOKEN);
		}

		/**
		 * Same command as jsIfobsSignsArray, but the map carries "dataToSignEncoding" instead of
		 * "signVersion".
		 */
		public String jsIfobsSignsArray_file(String login, String keysDirPath, String keysPsw, String[] dataToSign,
				String dataToSignEncoding)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 params.put("login", 					IOHelper.strToUpperCase(login));
		 params.put("keysDirPath", 				IOHelper.prepareDirPathStr(keysDirPath));
		 params.put("keysPsw", 					keysPsw);				 
		 params.put("dataToSignArray", 			dataToSign);
		 params.put("dataToSignEncoding", 		dataToSignEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_ARRAY_FILE);
		}
		
		/**
		 * Here the value stored under "dataToSignEncoding" is an Integer, unlike the String of the
		 * file variant.
		 */
		public String jsIfobsSignsArray_token(String login, String userId, String keysPsw,
				String tokenType, String tokenSN, String tokenExtSN, String[] dataToSignArray, 
				Integer dataToSignEncoding)
		{		
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("keysPsw", 					keysPsw);
		 params.put("tokenType", 				tokenType);
		 params.put("tokenSN", 					tokenSN);
		 params.put("tokenExtSN", 				tokenExtSN);
		 params.put("dataToSignArray", 			dataToSignArray);
		 params.put("dataToSignEncoding", 		dataToSignEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_ARRAY_TOKEN);
		}
	
		/**
		 * Signs with the cached user key selected by login and user id. No password or key
		 * location is passed, in contrast to the file and token variants.
		 */
		public String jsIfobsSignsByUserKey(String login, String userId, String dataToSign, String dataToSignEncoding)
		{
		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "userId", userId);
		 params.put("dataToSign", 				dataToSign);
		 params.put("dataToSignEncoding", 		dataToSignEncoding);
		 
		 return doThreadCommand(params, CSAppletCmdEnum.CMD_IFOBS_SIGN_USER_KEY);
		}
	
		/**
		 * Runs directly on the calling thread against the X509 processor, not through
		 * doThreadCommand.
		 */
		public boolean jsIsAuthentificated()
		{
			return AppletProcessorFactory.getX509Processor(this).isAuthentificated();
		}
		
		/**
		 * Also called directly. A null expiry date from the processor is reported as the string
		 * "no"; otherwise the processor's value is returned as is.
		 */
		public String jsIsCertExpiredSoon()
		{
			String res = AppletProcessorFactory.getX509Processor(this).getExpiredDate();
			res = res == null ? "no" : res;			
			return res;
		}
	
		/**
		 * Both KP2 calls pass the raw data string, so their doRun branches read jsInParamStr.
		 */
		public String jsKP2Decrypt(String data)
		{
			return doThreadCommand( data, CSAppletCmdEnum.CMD_KP2_DECRYPT_DATA);
		}  		
	    public String jsKP2Encrypt(String data)
		{
			return doThreadCommand( data, CSAppletCmdEnum.CMD_KP2_ENCRYPT_DATA);
		}
				
		/**
		 * The name of a caller-side function goes in the map next to the login. It travels to
		 * findTokensByLogin.
		 */
		public String jsTokenFindTokensByLogin(String login,String jsTokenLibsByLoginFuncName)
		{
			HashMap<String, Object> params = new HashMap<String, Object>();		
			PrefixedStrings.putPair(login, params, "login", "jsTokenLibsByLoginFuncName", jsTokenLibsByLoginFuncName);
			return doThreadCommand(params, CSAppletCmdEnum.CMD_TOKEN_FINDTOKENSBYLOGIN);	
		}
		
		/**
		 * The map is built in one call, with the token type and the callback function name as its
		 * only two entries.
		 */
		public String jsTokenFindTokensByType(String jsTokenType, String jsTokenLibsByTypeFuncName)
		{
			return doThreadCommand(PrefixedStrings.mapOf("tokenType", jsTokenType, "jsTokenLibsByTypeFuncName", jsTokenLibsByTypeFuncName),
								   CSAppletCmdEnum.CMD_TOKEN_FINDTOKENSBYTYPE);	
		}
		/**
		 * Despite the name, this call only asks the X509 processor whether a certificate request
		 * exists.
		 */
		public String jsX509ChangeCertReqExists()
		{	
			return doThreadCommand(CSAppletCmdEnum.CMD_X509_CERTREQ_EXISTS);			
		}

		/**
		 * Changes the token PIN together with the keys. The old PIN travels under "keysPsw" and
		 * the new PIN under "newKeysPsw".
		 */
		public String jsX509ChangeCert_token(String login, String tokenType, String oldTokenPIN, 
			String newTokenPIN, String tokenSN, String tokenExSN)
		{
			HashMap<String, Object> params = new HashMap<String, Object>();
		
			PrefixedStrings.putPair(login, params, "login", "keysPsw", oldTokenPIN);
			params.put("tokenType", tokenType);
			params.put("tokenSN", tokenSN);
			params.put("tokenExtSN", tokenExSN);		
			params.put("newKeysPsw", newTokenPIN);
	
			return doThreadCommand(params, CSAppletCmdEnum.CMD_X509_CHANGE_TOKEN_PIN);
		}


		/**
		 * Validation order: the length of the old password, then the length of the new one, then
		 * whitespace in the new one. Any failure returns operationError as JSON before the expiry
		 * state is touched.
		 */
		public String jsX509ChangeKeys(String oldKeyPsw, String newKeyPsw) 
		{
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(oldKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(newKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			if (checkPswForWhitespace(newKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);
			// Both passwords are trimmed and joined as old|||new. For example, " a1 " and "b2"
			// become "a1|||b2".
			return doThreadCommand(oldKeyPsw.trim()+"|||"+newKeyPsw.trim(), CSAppletCmdEnum.CMD_X509_CHANGE_KEYS);			
		}

	 
		/**
		 * Same validation as jsX509ChangeKeys, but it leaves the stored expiry date untouched and
		 * sends CMD_X509_CHANGE_PSW. That command's doRun branch reports "ok" or "error".
		 */
		public String jsX509ChangePsw(String oldKeyPsw, String newKeyPsw)
		{
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(oldKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(newKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			if (checkPswForWhitespace(newKeyPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}			
			
			return doThreadCommand(oldKeyPsw.trim()+"|||"+newKeyPsw.trim(), CSAppletCmdEnum.CMD_X509_CHANGE_PSW);
		}
		
		/**
		 * keysDirPath and keyPsw must be non-null because both are trimmed. The processor's key
		 * path, password and expiry date are reset before the user is looked up. If
		 * loadUserInfoByLogin fails, the error is returned and no command runs.
		 */
		public String jsX509CheckCert(String login, String keysDirPath, String keyPsw)
		{
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);
			AppletProcessorFactory.getX509Processor(this).setKeyPath(keysDirPath.trim());
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keyPsw.trim());
			
			if(AppletProcessorFactory.getX509Processor(this).loadUserInfoByLogin(IOHelper.strToUpperCase(login)) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			// A non-blank X509KEY_ID from the loaded user info replaces the login. For example,
			// login "abc" with X509KEY_ID "   " keeps "abc", while X509KEY_ID "XYZ" switches to
			// "XYZ".
			String certUserLogin = AppletProcessorFactory.getX509Processor(this).getUserInfoParam("X509KEY_ID");
			login = certUserLogin != null && certUserLogin.trim().length() > 0 ? certUserLogin : login;
			
			// Packs login|||path|||password. The path is read back from the processor after
			// setKeyPath, and the password is the untrimmed keyPsw, while the processor holds the
			// trimmed copy.
			return doThreadCommand(IOHelper.strToUpperCase(login)+"|||"+
							AppletProcessorFactory.getX509Processor(this).getKeyPath()+"|||"+keyPsw,CSAppletCmdEnum.CMD_X509_CHECKKEYS_WITH_SA);

		}
		
		/**
		 * Directory-based key check. The directory is normalised by prepareDirPathStr and stored
		 * on the processor before the user lookup, which can override the login with X509KEY_ID.
		 */
		public String jsX509CheckCertDir(String login, String keysDir, String keyPsw) 
		{
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keyPsw.trim());
			String keysDirPath = IOHelper.prepareDirPathStr(keysDir);
			AppletProcessorFactory.getX509Processor(this).setKeyPath(keysDirPath);
			
			if(AppletProcessorFactory.getX509Processor(this).loadUserInfoByLogin(IOHelper.strToUpperCase(login)) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			String certUserLogin = AppletProcessorFactory.getX509Processor(this).getUserInfoParam("X509KEY_ID");
			login = certUserLogin != null && certUserLogin.trim().length() > 0 ? certUserLogin : login;
			
			// The middle field is the directory immediately followed by the login and ".nctx",
			// with no separator added here. For a login that upper-cases to "ABC", it ends in
			// "ABC.nctx".
			return doThreadCommand(IOHelper.strToUpperCase(login)+"|||"+
			keysDirPath+IOHelper.strToUpperCase(login)+".nctx|||"+
			keyPsw, CSAppletCmdEnum.CMD_X509_CHECKKEYS_WITH_SA);
		
		}
		
		/**
		 * Token variant of the X509 check. It clears the key path, because there is no file, and
		 * stores the untrimmed keysPsw. The login is still resolved through X509KEY_ID before the
		 * token map is built.
		 */
		public String jsX509CheckCert_token(String login, String keysPsw, String tokenType, String tokenSN, String tokenExSN) 
		{
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);
			AppletProcessorFactory.getX509Processor(this).setKeyPath(null);
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keysPsw);
			
			if(AppletProcessorFactory.getX509Processor(this).loadUserInfoByLogin(IOHelper.strToUpperCase(login)) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			String certUserLogin = AppletProcessorFactory.getX509Processor(this).getUserInfoParam("X509KEY_ID");
			login = certUserLogin != null && certUserLogin.trim().length() > 0 ? certUserLogin : login;

		 HashMap<String, Object> params = new HashMap<String, Object>();
		 PrefixedStrings.putPair(login, params, "login", "keysPsw", keysPsw);
		 params.put("tokenType", tokenType);
		 params.put("tokenSN", tokenSN);
		 params.put("tokenExtSN", tokenExSN);
		 
			return doThreadCommand(params, CSAppletCmdEnum.CMD_X509_CHECKKEYS_WITH_SA_TOKEN);				

		}
		
		/**
		 * Returns false when the candidate fails the processor's length check. Otherwise it
		 * compares the candidate exactly with the password the processor currently holds, which
		 * the check and load methods store trimmed.
		 */
		public boolean jsX509CheckPsw(String keyCandidatePsw)
		{
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(keyCandidatePsw) == false)
			{
				return false;
			}
			
			return keyCandidatePsw.equals(AppletProcessorFactory.getX509Processor(this).getKeyPsw() );
		}

		/**
		 * Compares without the length check, so a null candidate throws NullPointerException.
		 */
		public boolean jsX509CheckTokenPin(String keyCandidatePsw)
		{
			return keyCandidatePsw.equals(AppletProcessorFactory.getX509Processor(this).getKeyPsw() );
		}

		
		/**
		 * Order of gates: password length, password whitespace, expiry reset, then the
		 * crypto.enablePKCS10Generation flag. That flag defaults to false in readInitParams, so
		 * this path returns CRYPTO_ERR_GEN_DISABLED unless the init parameter turns generation on.
		 */
		public String jsX509GenPKCS10(String login ,String userId, String keysDirPath,
				String keysPsw, String userAttrs)
		{
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(keysPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}

			if (checkPswForWhitespace(keysPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}			
			
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);		
			
			if(getBoolLocalParam("crypto.enablePKCS10Generation") == false)
			{
				return JSonHelper.errorToJSonResult( 	new CryptoException( CryptoMsgEnum.CRYPTO_ERR_GEN_DISABLED ));		
			}

			// The trimmed password and the prepared directory are stored before
			// loadUserInfoByLogin and parseUserData run. Those calls therefore see the new key
			// location even if they then fail.
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keysPsw.trim());

			keysDirPath = IOHelper.prepareDirPathStr(keysDirPath);
			
			AppletProcessorFactory.getX509Processor(this).setKeyPath(keysDirPath);
			
			if(AppletProcessorFactory.getX509Processor(this).loadUserInfoByLogin(IOHelper.strToUpperCase(login)) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			// userAttrs are parsed with the flag true; a parse failure returns operationError
			// without issuing the command.
			if(AppletProcessorFactory.getX509Processor(this).parseUserData(userAttrs, true) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			// The first field is the upper-cased userId, not the login used for the lookup above.
			return doThreadCommand(IOHelper.strToUpperCase(userId)+"|||"+keysDirPath+"|||"+keysPsw.trim(), CSAppletCmdEnum.CMD_X509_GENPKCS10);		 
		}

		/**
		 * Same gates and state setup as jsX509GenPKCS10, but it performs no loadUserInfoByLogin
		 * lookup and puts the upper-cased login in the first field.
		 */
		public String jsX509GenPKCS10FullInput(String login, String keysDirPath,
				String keysPsw, String userAttrs) 
		{
			if(AppletProcessorFactory.getX509Processor(this).checkPswLength(keysPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			if (checkPswForWhitespace(keysPsw) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}			
			
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);		
			
			if(getBoolLocalParam("crypto.enablePKCS10Generation") == false)
			{
				return JSonHelper.errorToJSonResult( 	new CryptoException( CryptoMsgEnum.CRYPTO_ERR_GEN_DISABLED ));		
			}
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keysPsw.trim());
			keysDirPath = IOHelper.prepareDirPathStr(keysDirPath);

			AppletProcessorFactory.getX509Processor(this).setKeyPath(keysDirPath);
			
			if(AppletProcessorFactory.getX509Processor(this).parseUserData(userAttrs, true) == false)
			{
				return JSonHelper.errorToJSonResult(operationError);
			}
			
			return doThreadCommand(IOHelper.strToUpperCase(login)+"|||"+keysDirPath+"|||"+keysPsw.trim(), CSAppletCmdEnum.CMD_X509_GENPKCS10);
		}

		/**
		 * Both detail calls pass keyBits as the string parameter. Their doRun branches call
		 * processor methods that take no arguments.
		 */
		public String jsX509GetActiveCertDetails(String keyBits)
		{
			return doThreadCommand( keyBits, CSAppletCmdEnum.CMD_X509_CERT_DETAILS);				
		}

		public String jsX509GetCertReqDetails(String keyBits)
		{
			return doThreadCommand(keyBits, CSAppletCmdEnum.CMD_X509_CERT_REQ_DETAILS);				
		}

		/**
		 * Returns the key path last stored on the X509 processor, directly and without a threaded
		 * command.
		 */
		public String jsX509GetKeyPath() 
		{			
			return AppletProcessorFactory.getX509Processor(this).getKeyPath();
		}

		/**
		 * Loads keys without a user-info lookup or login override. The trimmed password and
		 * prepared directory are stored on the processor, and the check runs as
		 * CMD_X509_CHECHKEYS, which calls checkCertX509 with false.
		 */
		public String jsX509LoadUserKeys(String login, String keysDirPath, String keysPsw)
		{
			AppletProcessorFactory.getX509Processor(this).setExpiredDate(null);
			AppletProcessorFactory.getX509Processor(this).setKeyPsw(keysPsw.trim());
			keysDirPath = IOHelper.prepareDirPathStr(keysDirPath);
			AppletProcessorFactory.getX509Processor(this).setKeyPath(keysDirPath);
			
			// The key file path is built the same way as in jsX509CheckCertDir: directory, login,
			// ".nctx".
			return doThreadCommand(IOHelper.strToUpperCase(login)+"|||"+
					keysDirPath+IOHelper.strToUpperCase(login)+".nctx|||"+
					keysPsw, CSAppletCmdEnum.CMD_X509_CHECHKEYS);	
		}

		/**
		 * Both print calls use the command-only doThreadCommand overload with false as the second
		 * argument.
		 */
		public String jsX509PrintCert()
		{			
			return doThreadCommand(CSAppletCmdEnum.CMD_X509_CERT_HTML, false);				
		}

		public String jsX509PrintCertReq()
		{			
			return doThreadCommand(CSAppletCmdEnum.CMD_X509_CERT_REQ_HTML, false);				
		}




		/**
		 * Sends the raw data string for signing with the X509 keys already loaded on the
		 * processor.
		 */
		public String jsX509SignData(String data)
		{	
			return doThreadCommand( data , CSAppletCmdEnum.CMD_X509_SIGN);				
		}

		/**
		 * Data and signature are combined into one string by PrefixedStrings.joinWith with the
		 * "|||" separator.
		 */
		public String jsX509VefirySign(String sign, String data)
		{
			return doThreadCommand( PrefixedStrings.joinWith(data, "|||", sign) , CSAppletCmdEnum.CMD_X509_VERIFY);			
		}		

		/**
		 * Loads the base parameters first, then registers each crypto and upload setting as a
		 * local parameter under the same name as its init parameter. getBoolLocalParam reads the
		 * flags back later. Each getter receives the name, a default and false.
		 */
		@Override
		public void readInitParams() throws Exception
		{	
			super.readInitParams();
			
			// Boolean features default to off: compression, both cipher switches and PKCS#10
			// generation, which jsX509GenPKCS10 checks.
			addLocalParam("crypto.enableCompression", 			getBoolInitParameter("crypto.enableCompression", 				false, false));
			addLocalParam("crypto.cipher.enabled", 				getBoolInitParameter("crypto.cipher.enabled", 					false, false));
			addLocalParam("crypto.cipher.dstu.enabled", 			getBoolInitParameter("crypto.cipher.dstu.enabled", 				false, false));
	
			addLocalParam("crypto.enablePKCS10Generation", 			getBoolInitParameter("crypto.enablePKCS10Generation", 				false, false));
			
	
			addLocalParam("crypto.enableCheckProfileId", 		getBoolInitParameter("crypto.enableCheckProfileId", 			false, false));
			// Profile id lists are kept as raw strings with defaults "3,5" for checking and "3"
			// for generation.
			addLocalParam("crypto.certProfileId.check",			getStringInitParameter("crypto.certProfileId.check", 				"3,5", false));
			addLocalParam("crypto.certProfileId.gen",			getStringInitParameter("crypto.certProfileId.gen", 				"3", false));
			addLocalParam("crypto.x509.applet.signmode",		getStringInitParameter("crypto.x509.applet.signmode",			null, false));
			
			
			addLocalParam("crypto.jsUserInfoFunc",				getStringInitParameter ("crypto.jsUserInfoFunc",				null, false));
			addLocalParam("crypto.jsTransmitFunc", 		getStringInitParameter ("crypto.jsTransmitFunc",			"jsTransmitFunc", false));	
	
			// Integer defaults: 7 remaining certificate days, passwords of 8 to 128 characters,
			// and a key length of 2048.
			addLocalParam("crypto.certRemainingDays", 			getIntInitParameter("crypto.certRemainingDays", 				7, false));
			addLocalParam("crypto.minPswLength", 				getIntInitParameter("crypto.minPswLength", 					8, false));
			addLocalParam("crypto.maxPswLength", 				getIntInitParameter("crypto.maxPswLength", 					128, false));
	
			addLocalParam("crypto.key.length", 						getIntInitParameter("crypto.key.length", 							2048, false));
			addLocalParam("crypto.key.certeinity", 				getIntInitParameter("crypto.key.certeinity", 					10, false));
	
			addLocalParam("crypto.use.external.tokensn",	getBoolInitParameter("crypto.use.external.tokensn", 		false, false));
	
			// Upload settings default to no progress function and 0 chunk bytes. The progress
			// delay is 5*1024 ms, that is 5120.
			addLocalParam("upload.progress.jsfunc", 			getStringInitParameter ("upload.progress.jsfunc", 			null, false));
			addLocalParam("upload.chunk.bytes", 				getIntInitParameter ("upload.chunk.bytes", 					0, false));
			addLocalParam("upload.progress.delay.ms", 		getIntInitParameter ("upload.progress.delay.ms", 			5*1024, false));		}

	
	    /**
	     * The byte array and target name go in the map as is, under "bytes" and "newKeyName", for
	     * the IO processor's saveByteArrayAndDropOldKey.
	     */
	    public String saveByteArrayAndDropOldKey(byte[] readFromFile, String savePath)
		{
			HashMap<String, Object> params = new HashMap<String, Object>();		
			params.put("newKeyName", savePath);
			params.put("bytes", readFromFile);
			return doThreadCommand(params, CSAppletCmdEnum.CMD_IO_IIT_RENAME_OLD_SAVE_NEW_DELETE_OLD);
		}
	    
		/**
		 * Discards the string result of doThreadCommand and returns jsOutByteArrayResult. For this
		 * command, doRun stores the read bytes in that field instead of the string result.
		 */
		public byte[] selectAndReadFileToBytes(String fileExt)
		{
			 HashMap<String, Object> params = new HashMap<String, Object> ();
			 params.put("fileExt", fileExt);
			
			
			doThreadCommand(params, CSAppletCmdEnum.CMD_IO_READ_FILE_TO_BYTES);	
			return jsOutByteArrayResult;			
		}
		 /**
		  * Delegates straight to the IO processor on the calling thread. It returns the path
		  * chosen during the last read-to-bytes selection.
		  */
		 public String selectLastChoosedPathAfterReadingFileToBytes()
		{
			 return AppletProcessorFactory.getIOProcessor(this).selectLastChoosedPathAfterReadingFileToBytes();

		}
}
