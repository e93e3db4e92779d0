package a.a.a.a.a.e.t.factories;

import q.a.a_2;
import app.api.WsClient;
import app.api.gateway.XmlSerializer;

public final class ExchangeServiceFactory implements m.b.c {

	private final a_2<WsClient> gateway;

	private final a_2<XmlSerializer> resourceReader;

	public ExchangeServiceFactory(
			final a_2<WsClient> gateway,
			final a_2<XmlSerializer> resourceReader) {
		super();
		this.gateway = gateway;
		this.resourceReader = resourceReader;
	}

	/**
	 * Returns a factory; each get() on it builds a new ExchangeService with gateway and
	 * resourceReader resolved at that moment.
	 */
	public static m.b.c<ExchangeService> create(
			final a_2<WsClient> gateway,
			final a_2<XmlSerializer> resourceReader) {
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
