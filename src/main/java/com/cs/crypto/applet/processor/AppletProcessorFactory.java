package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Обработчики команд апплета. Каждый обработчик создается один раз на апплет и хранит свое состояние
 * между вызовами до destroyProcessors().
 */
public class AppletProcessorFactory {

    public static AppletProcessorFactory currentInstance;

    public final LogJApplet applet;
    public final HashMap<Class<?>, AbstractProcessor> processors = new HashMap<Class<?>, AbstractProcessor>();

    public AppletProcessorFactory(LogJApplet applet) {
        this.applet = applet;
    }

    public static synchronized AppletProcessorFactory getCurrentInstance() {
        return currentInstance;
    }

    private static synchronized <T extends AbstractProcessor> T getProcessor(LogJApplet applet, Class<T> type,
                                                                             Function<LogJApplet, T> creator) {
        if (currentInstance == null || currentInstance.applet != applet) {
            currentInstance = new AppletProcessorFactory(applet);
        }
        AbstractProcessor processor = currentInstance.processors.get(type);
        if (processor == null) {
            processor = creator.apply(applet);
            currentInstance.processors.put(type, processor);
        }
        return type.cast(processor);
    }

    public static CipherProcessor getCipherProcessor(LogJApplet applet) {
        return getProcessor(applet, CipherProcessor.class, CipherProcessor::new);
    }

    public static EJBCAProcessor getEJBCAProcessor(LogJApplet applet) {
        return getProcessor(applet, EJBCAProcessor.class, EJBCAProcessor::new);
    }

    public static IOProcessor getIOProcessor(LogJApplet applet) {
        return getProcessor(applet, IOProcessor.class, IOProcessor::new);
    }

    public static IfobsKeysProcessor getIfobsKeysProcessor(LogJApplet applet) {
        return getProcessor(applet, IfobsKeysProcessor.class, IfobsKeysProcessor::new);
    }

    public static KP2Processor getKP2Processor(LogJApplet applet) {
        return getProcessor(applet, KP2Processor.class, KP2Processor::new);
    }

    public static RSAProcessor getRSAProcessor(LogJApplet applet) {
        return getProcessor(applet, RSAProcessor.class, RSAProcessor::new);
    }

    public static TokenProcessor getTokenProcessor(LogJApplet applet) {
        return getProcessor(applet, TokenProcessor.class, TokenProcessor::new);
    }

    public static X509Processor getX509Processor(LogJApplet applet) {
        return getProcessor(applet, X509Processor.class, X509Processor::new);
    }

    /** Освобождает ресурсы обработчиков; при следующем обращении они создаются заново. */
    public synchronized void destroyProcessors() {
        synchronized (AppletProcessorFactory.class) {
            for (AbstractProcessor processor : processors.values()) {
                processor.destroy();
            }
            processors.clear();
        }
    }
}
