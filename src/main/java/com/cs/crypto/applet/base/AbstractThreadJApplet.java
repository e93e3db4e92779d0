package com.cs.crypto.applet.base;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.helpers.JSonHelper;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import app.common.util.values.EventModule;

/**
 * <p> Базовый класс для всех потокизированных сервисов из JavaScript
 *
 */
public abstract class AbstractThreadJApplet extends LogJApplet
        implements Runnable {             
    
    // разделить входные параметры набора                           
    public static final String PARAM_SEPARATOR_REGEXP = "[|]{3}";
    /**
     * Literal form of PARAM_SEPARATOR_REGEXP. The regexp uses a character class because a bare '|'
     * means alternation in String.split().
     */
    public static final String PARAM_SEPARATOR = "|||";
        
    // входные параметры сервиса
    public String jsInParamStr; 
    public HashMap<String,Object> jsInParamMap; 
    // выходные параметры сервиса
    public String jsOutParamStrResult;
    public byte[] jsOutByteArrayResult;

    // поток обслуживания
    public Thread actionThread;               
    // добавить сигнал для синхронизации вызова метода doRun()
    public CountDownLatch startSignal;
    // updated when service command has been initialized
    public CSAppletCmdEnum actionCmd = CSAppletCmdEnum.UNKNOWN;
    
    // признак "работа завершена"
    public boolean stopped = true;
    /**
     * Created in init(). The caller's wait() and the worker's notify() both go through this lock.
     */
    public Object syncObj = null;
    // Held for a whole command, since wait() releases syncObj but not this lock.
    private final Object callLock = new Object();
    // Set by the worker under syncObj when doRun() has finished.
    private boolean commandDone;

    // clear resources after real action, wait next JS command
    public void clearCallParameters() {
        outDebug("ThreadApplet clearCallParameters...");
        actionCmd = CSAppletCmdEnum.UNKNOWN;
        jsInParamStr = null;
        jsOutParamStrResult = null;
        jsOutByteArrayResult = null;
        operationError = null;        
        outDebug("ThreadApplet clearCallParameters.");
    }
    
    // free all resources for destroy method
    public void clearResources() {
        outDebug("ThreadApplet clearResources...");
        // clear current params values
        clearCallParameters();
        
        // neutral the thread
        stopped = true;
        // Releasing the latch wakes run() from await(). Because stopped is already true, it
        // returns instead of calling doRun().
        if (startSignal != null && startSignal.getCount() > 0) {
            startSignal.countDown();                  
        }
        outDebug("ThreadApplet clearResources.");
    }
    
    /** Вызывается при закрытии страницы */
    @Override
    public void destroy() {
        outDebug("ThreadApplet destroy...");
        // The worker is released before the base destroy runs.
        clearResources();
        super.destroy();
        outDebug("ThreadApplet destroy.");
    }

    /** Выполнение действия вызванного с апплета в потоке этого апплета */
    public abstract void doRun() throws Exception;
    
    /* Вызов действия в потоке апплета c таймаутом по умолчанию 5 минут */
    public String doThreadCommand(CSAppletCmdEnum actionCmd) {
        return doThreadCommand(null, null, actionCmd, null, true);
    }

    /**
     * Same 5 minute default. With addJSonWrapper false the raw result string is returned.
     */
    public String doThreadCommand(CSAppletCmdEnum actionCmd, boolean addJSonWrapper) {
        return doThreadCommand(null, null, actionCmd, null, addJSonWrapper);
    }
    
    /* Вызов действия в потоке апплета c таймаутом пользователя */
    public String doThreadCommand(CSAppletCmdEnum actionCmd, Integer timeoutMillis) {
        return doThreadCommand(null, null, actionCmd, timeoutMillis, true);
    }
    
    /* Вызов действия в потоке апплета c таймаутом по умолчанию 5 минут */
    public String doThreadCommand(String callParams, CSAppletCmdEnum actionCmd) {
        return doThreadCommand(null, callParams, actionCmd, null, true);
    }
    
    /* Вызов действия в потоке апплета c таймаутом пользователя */
    public String doThreadCommand(String callParams, CSAppletCmdEnum actionCmd, Integer timeoutMillis) {
        return doThreadCommand(null, callParams, actionCmd, timeoutMillis, true);
    }

    /* Вызов действия в потоке апплета c таймаутом по умолчанию 5 минут */
    public String doThreadCommand(HashMap<String,Object> callParams, CSAppletCmdEnum actionCmd) {
        return doThreadCommand(callParams, null, actionCmd, null, true);
    }
    
    /* Вызов действия в потоке апплета c таймаутом пользователя */
    public String doThreadCommand(HashMap<String,Object> callParams, CSAppletCmdEnum actionCmd, Integer timeoutMillis) {
        return doThreadCommand(callParams, null, actionCmd, timeoutMillis, true);
    }

    public String doThreadCommand(HashMap<String,Object> callParams, CSAppletCmdEnum actionCmd, boolean addJSonWrapper) {
        return doThreadCommand(callParams, null, actionCmd, null, addJSonWrapper);
    }

    /* Вызов действия в потоке апплета c таймаутом пользователя */
    public String doThreadCommand(HashMap<String,Object> callParams, String strParams, CSAppletCmdEnum actionCmd, Integer timeoutMillis, boolean addJSonWrapper) {
        // предварительная проверка сервиса на готовность
        if (!jsIsReady()) {
            // Fails at once instead of blocking when the worker is not parked on a count-1 latch,
            // for example while stopped.
            operationError = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SYSTEM_BUSY);
            outError(operationError, true);
            return JSonHelper.errorToJSonResult(operationError);
        }
        
        // безусловный вызов, ожидание, если сервис занят
        String toJSResult;
        synchronized (callLock) {
        synchronized (syncObj) {
            String jsWaiterFunc = getStrLocalParam("crypto.jsWaiterFunc");
            try {
                // start wait icon
                if (jsWaiterFunc != null) {
                    JSHelper.callJSFunction(this, jsWaiterFunc, new String[]{"ON"});
                }                        
                // Reset before waking the worker so a result left by the previous command is not
                // returned.
                jsOutParamStrResult = null;
                operationError = null;
                commandDone = false;
                // check params null-null is OK
                if (callParams != null) {
                    outDebug("Command: "+actionCmd.toString()+" data.size()="+(callParams.isEmpty() ? "EMPTY" : callParams.size()));
                } else {
                    outDebug("Command: "+actionCmd.toString()+" data.length="+(strParams == null ? "EMPTY" : strParams.length()));
                }

                // Inputs must be set before countDown() so doRun() sees them. The worker also
                // needs syncObj, so doRun() cannot start until wait() below releases the lock, and
                // its notify() cannot come before that wait.
                jsInParamMap = callParams;
                jsInParamStr = strParams;
                this.actionCmd = actionCmd;
                
                // Будим поток сервиса, метод run()
                startSignal.countDown();
                                
                // MAIN THREAD WAITS FOR BACKGROUND THREAD
                outDebug("Main Thread wait...");
                // wait() returns on notify() or when the time runs out. A value of 0 waits with no
                // limit, and a negative value throws, which the catch below reports as a system
                // operation error.
                if (timeoutMillis != null) {
                    syncObj.wait(timeoutMillis);
                } else {
                    syncObj.wait(300000); // 5 минут по умолчанию
                }
                outDebug("Main Thread goes...");
            } catch (Throwable ex) {
                // Covers an interrupted wait and failures of the JS waiter call.
                operationError = new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
                outError(operationError);
                jsOutParamStrResult = JSonHelper.errorToJSonResult(operationError);
            } finally {
                // Turns the wait icon off even when the call failed.
                if (jsWaiterFunc != null) {
                    JSHelper.callJSFunction(this, jsWaiterFunc, new String[]{"OFF"});         
                }
            }
        
            // Covers errors caught here and errors doRun() stored in operationError. The JSON
            // error replaces any partial result.
            if (operationError != null) {
                outError(operationError, true);
                jsOutParamStrResult = JSonHelper.errorToJSonResult(operationError);
            }

            // команда не выполнена или результат совпадает с входными данными: считаем, что истекло время ожидания
            if ((operationError == null && !commandDone) || (jsInParamStr != null && jsInParamStr.equals(jsOutParamStrResult))) {
                operationError = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TIMEOUT);
                outError(operationError, true);
                jsOutParamStrResult = JSonHelper.errorToJSonResult(operationError);
            }
            toJSResult = jsOutParamStrResult;
        }
        }
        
        // при необходимости оборачиваем результат в JSON
        // When true, any error JSON built above is also passed through stringToJSonResult().
        if (addJSonWrapper) {
            toJSResult = JSonHelper.stringToJSonResult(toJSResult);
        }
        return toJSResult;
    }
    
    /** Инициализация апплета и запуск внутреннего потока */
    @Override
    public void init() {   
        outDebug("ThreadApplet init...");
        
        super.init();

        outDebug(getClass().getSimpleName()+" starting...");
        
        setSize(0, 0); // make invisible
        
        // Must exist before the worker starts, because run() locks it.
        syncObj = new Object();

        Exception err = null;
        
        try {
             // MULTITHREAD FOR ANY APPLET              
            if(stopped) {
                stopped = false;
                // The worker parks on this count-1 latch until the first command counts it down.
                startSignal = new CountDownLatch(1);
                actionThread = new Thread(this); // call run()
                actionThread.start();
                outDebug("Thread started...");        
            }
        } catch (Exception ex) {
            err = ex;
            outError(ex);
        }
        
        outDebug(getClass().getSimpleName()+" inited "+(err==null ? "successfully..." : "with error!!!"));
    }
    
    /** Сервис переведен в готовность? */
    public boolean jsIsReady() {
        if (stopped) {
            return false;
        }

        // Count 1 means the worker has installed a fresh latch. Count 0 means a command was
        // released and the worker has not yet replaced the latch.
        boolean res = startSignal != null && startSignal.getCount() > 0;            
        if (res) {
            return true;
        }
        
        // One 300 ms retry gives a worker that is just finishing time to install its new latch.
        try {
            // ждем 300 мс
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupted retry counts as not ready.
            outError(e, true);
            return false;
        }
        return startSignal != null && startSignal.getCount() > 0;
    }
    
    /** Возвращает имя последней ошибки */
    public String jsGetLastErrorCode() {
        return operationError == null ? null : operationError.getCode();
    }
    
    /** Возвращает описание последней ошибки */    
    public String jsGetLastErrorMsg() {
        return operationError == null ? null : operationError.getCryptoMessage();
    }
    
    /** Возвращает первый параметр последней ошибки */    
    public String jsGetLastErrorParam1() {
        return operationError == null ? null : operationError.getParam1();
    }
    
    /** Возвращает второй параметр последней ошибки */        
    public String jsGetLastErrorParam2() {
        return operationError == null ? null : operationError.getParam2();
    }    
    
    /** Проверка пароля на пробельные символы */    
    public boolean checkPswForWhitespace(String keysPassword) {
        // A rejection is also stored as operationError so the jsGetLastError* methods can report
        // it.
        if (EventModule.containsWhitespace(keysPassword)) {            
            CryptoException error = new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW_WHITESPACE);
            outError(error);
            setOperationError(error);            
            return false;
        }
        return true;
    }

    /** Внутренний поток апплета для обработки вызовов из Javascript, метод реализации Runnable */    
    @Override
    public void run() {
        while (!stopped) {
            try {
                // wait for JS submit param for do documents viewing
                outDebug("Thread await...");
                startSignal.await();                    
                // clearResources() sets stopped before counting down, so this is the normal way
                // the worker ends.
                if (stopped) {
                    outDebug("Thread goes and return because stopped...");
                    return;
                }

                outDebug("Thread goes...");
                // Blocks until the caller's wait() releases syncObj, so the notify() below cannot
                // come before that wait.
                synchronized (syncObj) {
                }
                // если уже не было прервано на JS
                if (!stopped) {
                    try {
                        doRun();
                    } catch (Throwable ex) {
                        outError(ex);
                        // A CryptoException keeps its own code; anything else is wrapped as a
                        // system operation error.
                        operationError = (ex instanceof CryptoException) ? (CryptoException) ex : new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);                            
                    } finally {
                        // doRun() runs without syncObj, so a caller whose wait() times out can
                        // take the lock back and return.
                        synchronized (syncObj) {
                            actionCmd = CSAppletCmdEnum.UNKNOWN;
                            // The new latch must be in place before notify(): jsIsReady() checks
                            // its count and the next command counts it down.
                            startSignal = new CountDownLatch(1);
                            commandDone = true;
                            // SIGNAL WAITING MAIN THREAD THAT WORK FINISHED
                            syncObj.notify();
                            outDebug("Thread finish...");
                        }
                    }
                }
            } catch (Throwable ex) {
                // For example an interrupted await(). The loop keeps going while stopped is false.
                outError(ex);
                operationError = (ex instanceof CryptoException) ? (CryptoException) ex : new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);                   
            }
        }
    }   
}
