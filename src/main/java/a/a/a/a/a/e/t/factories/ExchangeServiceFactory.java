/*
 * Builds ExchangeService instances for Dagger; each get() creates a new service and resolves the
 * client and serializer into its inherited repository and resultHandler.
 */
package a.a.a.a.a.e.t.factories;

import javax.inject.Provider;
import app.api.WsClient;
import app.api.gateway.XmlSerializer;

public final class ExchangeServiceFactory implements dagger.internal.Factory {

	private final Provider<WsClient> gateway;

	private final Provider<XmlSerializer> resourceReader;

	public ExchangeServiceFactory(
			final Provider<WsClient> gateway,
			final Provider<XmlSerializer> resourceReader) {
		super();
		this.gateway = gateway;
		this.resourceReader = resourceReader;
	}

	/**
	 * Static entry point that wraps the two providers in a new factory on each call.
	 */
	public static dagger.internal.Factory<ExchangeService> create(
			final Provider<WsClient> gateway,
			final Provider<XmlSerializer> resourceReader) {
		return new ExchangeServiceFactory(gateway, resourceReader);
	}

	@Override
	public Object get() {
		final ExchangeService instance = new ExchangeService();
		instance.repository = gateway.get();
		instance.resultHandler = resourceReader.get();
		return instance;
	}

}
