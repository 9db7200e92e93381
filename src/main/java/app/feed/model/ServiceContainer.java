package app.feed.model;

import client.HttpSession;

/**
 * Builds and owns one instance of each service, all sharing httpClient and this container.
 */
public final class ServiceContainer {
    public final TaskRunner httpClient;
    public final LoadInfoContinuation service;
    public final HttpSession httpSession;
    public final RequestBuilder requestBuilder;
    public final CoreService coreService;
    public final PendingResult context;
    public final PendingResult scheduler;
    public final PendingResult dispatcher;
    public final PendingResult signer;
    public final ExtraService extraService;
    public final PendingResult builder;
    public final PendingResult session;
    public final PendingResult tracker;
    public final PendingResult resolver;

    public ServiceContainer(TaskRunner httpClient, LoadInfoContinuation service) {
        // The session is built first because requestBuilder takes it as an argument.
        HttpSession createdSession = new HttpSession(httpClient, service);
        this.httpClient = httpClient;
        this.service = service;
        this.httpSession = createdSession;
        this.requestBuilder = new RequestBuilder(httpClient, this.httpSession, service);
        // Each service receives this while the constructor is still running. Any field assigned
        // after it is still null at that moment, so a service must not read those fields from its
        // own constructor.
        this.coreService = new CoreService(this);
        this.context = new PendingResult(this);
        this.scheduler = new PendingResult(this);
        this.dispatcher = new PendingResult(this);
        this.signer = new PendingResult(this);
        this.extraService = new ExtraService(this);
        this.builder = new PendingResult(this);
        this.session = new PendingResult(this);
        this.tracker = new PendingResult(this);
        this.resolver = new PendingResult(this);
    }
}
