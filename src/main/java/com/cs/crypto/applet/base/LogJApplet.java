package com.cs.crypto.applet.base;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.JSHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p> Базовый класс с поддержкой формирования ошибок и отладки
 *
 */
public abstract class LogJApplet extends BaseJApplet {
    public CryptoException operationError;

    public void checkStrParam(String param, String paramName) {
        // Null, empty and whitespace-only values are rejected. operationError is set before
        // throwing so the last-error getters see it.
        if (param == null || param.trim().length() == 0) {
            operationError = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, paramName); 
            // rethrow() throws by itself, so this throw is never reached. It only gives the method
            // a terminating statement.
            throw rethrow(operationError);
        }
    }

    /** Признак ведения отладочного протокола */
    public boolean isDebugEnabled() {
        // Always false here, so outDebug() prints nothing unless a subclass overrides this.
        return false;
    }
    
    /** Чтение входных параметров */
    @Override
    public void readInitParams() throws Exception {
        addLocalParam("crypto.enableDebug", 
            getBoolInitParameter("crypto.enableDebug", true, false));

        addLocalParam("crypto.jsAlertFunc", 
            getStringInitParameter("crypto.jsAlertFunc", null, false));
        addLocalParam("crypto.jsWaiterFunc", 
            getStringInitParameter("crypto.jsWaiterFunc", null, false));
        
        // Нужно ли проверять ключи на протуху валидации по датам срока действия
        addLocalParam("crypto.need.check.if.expired", 
            getBoolInitParameter("crypto.need.check.if.expired", true, false));
        
        // дата сервера
        String edServerDateStr = getStringInitParameter("crypto.serverDate", null, false);
        Date edServerDate;
        // A value containing '.' is parsed as dd.MM.yyyy; any other text is read as epoch
        // milliseconds. A parse failure propagates to init(), which logs it, and crypto.serverDate
        // is then not stored.
        if (edServerDateStr != null && edServerDateStr.trim().length() != 0) {
            if (edServerDateStr.contains(".")) { // BY_DATE: Формат даты dd.MM.yyyy
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                edServerDate =  dateFormat.parse(edServerDateStr);                    
            } else { // BY_INTEGER: Формат long-значение миллисекунд числа с 1 января 1970 года, 00:00:00
                long millis = Long.parseLong(edServerDateStr);
                edServerDate = new Date(millis);
            }
        } else { // [ед серв дата] = текущая дата
            // A blank or absent parameter means the client's current time.
            edServerDate = new Date();
        }            
        addLocalParam("crypto.serverDate", edServerDate);
    } 
    
    /** Получение параметра по имени name. Если обязательный параметр не задан - выдать ошибку */
    public String getStringInitParameter(String name, String defaultValue, boolean isMandatory) throws Exception {
        String val = getParameter(name);
        // The literal text "null", in any case, is treated as absent, just like a blank value.
        if (val == null || val.trim().length() == 0 || "null".equalsIgnoreCase(val)) {
            if (isMandatory) {
                // Нет такого параметра, выдать исключение
                throw new Exception("CryptoApplet error: mandatory param " + name + " is NULL");
            } else {
                // Нет такого параметра, вернуть значение по умолчанию
                outDebug("getInitParam: " + name + " Return: defVal = " + defaultValue);
                return defaultValue;
            }
        }
        outDebug("getInitParam: " + name + " Return: val = " + val);
        return val;
    }
    
    public Integer getIntInitParameter(String name, Integer defaultValue, boolean isMandatory) throws Exception {
        String strVal = getStringInitParameter(name, defaultValue == null ? null : String.valueOf(defaultValue), isMandatory); 
        return (strVal == null || strVal.trim().length() <= 0) ? null : Integer.parseInt(strVal);
    }
    
    public boolean getBoolInitParameter(String name, boolean defaultValue, boolean isMandatory) throws Exception {
        // Only "true", ignoring case, gives true; any other text, such as "yes", gives false.
        return Boolean.parseBoolean(getStringInitParameter(name, String.valueOf(defaultValue), isMandatory));
    }

    public Date getServerDate() {
        return (Date) getObjLocalParam("crypto.serverDate");
    }
    
    /** Возвращает функцию оповещения пользователя */
    public String getJSFuncAlert() {
        return getStrLocalParam("crypto.jsAlertFunc");
    }
    
    /** Печатает в отладочный протокол предопределенное сообщение */
    public void outDebug(CryptoMsgEnum msg) {
        outDebug(msg.toString());
        if (getJSFuncAlert() != null) {
            JSHelper.callJSFunction(this, getJSFuncAlert(), new String[]{msg.name(), "false", msg.toString()});
            // небольшая задержка, чтобы сообщение успело появиться
            threadWait(700);
        }
    }
    
    /** Печатает в отладочный протокол с возможностью вывода на UI */
    public void outDebug(String msg, boolean ... showMessage) {
        // Only the first flag is read. No flags means no alert.
        boolean showAlert = (showMessage != null && showMessage.length > 0) && showMessage[0];
        if (isDebugEnabled()) {
            System.out.println(getClass().getName()+" debug ---> "+msg);
        }
        if (showAlert && getJSFuncAlert() != null) {
            JSHelper.callJSFunction(this, getJSFuncAlert(), new String[]{"", "false", msg});
            // небольшая задержка, чтобы сообщение успело появиться
            threadWait(700);
        }
    }
    
    /** Печатает в протокол об ошибке с возможностью вывода на UI */
    public void outError(String msg, boolean ... showMessage) {
        boolean showAlert = (showMessage != null && showMessage.length > 0) && showMessage[0];
        System.err.println(getClass().getName()+" error ---> "+msg);
        if (showAlert && getJSFuncAlert() != null) {
            JSHelper.callJSFunction(this, getJSFuncAlert(), new String[]{"", "true", msg});
            // небольшая задержка, чтобы сообщение успело появиться
            threadWait(700);
        }
    }
    
    /** Печатает исключение в протокол отладки (или об ошибке) с возможностью вывода на UI */
    public void outError(Throwable ex, boolean ... showMessage) {
        boolean showAlert = (showMessage != null && showMessage.length > 0) && showMessage[0];
        System.err.println(getClass().getName()+" Exception: ");
        // The stack trace always goes to stderr, whether or not debug is enabled.
        ex.printStackTrace();
        if (showAlert && getJSFuncAlert() != null) {
            String errMessage = ex.toString();
            String errCode = null;
            if (ex instanceof CryptoException) {
                errCode = ((CryptoException) ex).getCode();
                errMessage = ((CryptoException) ex).getCryptoMessage();
            }
            // errCode stays null for exceptions that are not CryptoException.
            JSHelper.callJSFunction(this, getJSFuncAlert(), new String[]{errCode, "true", errMessage});
            // небольшая задержка, чтобы сообщение успело появиться
            threadWait(700);
        }
    }

    private void threadWait(long t) {
        try {
            Thread.sleep(t);
        } catch (InterruptedException ex) {
            System.out.println("Thread sleep error... ");
            ex.printStackTrace();
        }
    }            
    
    /** Инициализация апплета */
    @Override
    public void init() {   
        outDebug("LogJApplet init...");

        super.init();

        Exception err = null;
        try {
            // Считываем параметры апплета из HTML
            readInitParams();
        } catch (Exception ex) {
            err = ex;
            outError(ex);
        }
        
        outDebug(getClass().getSimpleName()+" inited "+(err==null ? "successfully..." : "with error!!!"));
    }

    /** Установить ошибку сервиса */
    public void setOperationError(CryptoException operationError) {
        this.operationError = operationError;
    }    

    // бросает проверяемое исключение без объявления его в throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
