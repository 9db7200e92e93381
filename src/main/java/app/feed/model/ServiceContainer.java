/*
 * Builds and holds the shared objects of the API layer: one HttpSession and ApiClient over the
 * given OkHttpClient and Context, a CoreService, an ApiConfig and eight ApiService instances. Each
 * of the last ten receives this container, so they can reach one another's fields through it.
 */
package app.feed.model;

import client.HttpSession;
import paging.ApiClient;

public final class ServiceContainer {
    public final okhttp3.OkHttpClient httpClient;
    public final android.content.Context service;
    public final HttpSession httpSession;
    public final ApiClient provider;
    public final CoreService coreService;
    public final ApiConfig config;
    public final ApiService scheduler;
    public final ApiService dispatcher;
    public final ApiService signer;
    public final ApiService extraService;
    public final ApiService builder;
    public final ApiService session;
    public final ApiService tracker;
    public final ApiService resolver;

    public ServiceContainer(android.content.Context service, okhttp3.OkHttpClient httpClient) {
        // The session is built first so the same HttpSession instance is both stored here and
        // passed to ApiClient.
        HttpSession createdSession = new HttpSession(httpClient, service);
        this.httpClient = httpClient;
        this.service = service;
        this.httpSession = createdSession;
        this.provider = new ApiClient(httpClient, this.httpSession, service);
        // this is handed out while the constructor is still running. Any of these constructors
        // that read a field assigned further down would see null there.
        this.coreService = new CoreService(this);
        this.config = new ApiConfig(this);
        this.scheduler = new ApiService(this);
        this.dispatcher = new ApiService(this);
        this.signer = new ApiService(this);
        this.extraService = new ApiService(this);
        this.builder = new ApiService(this);
        this.session = new ApiService(this);
        this.tracker = new ApiService(this);
        this.resolver = new ApiService(this);
    }
}
