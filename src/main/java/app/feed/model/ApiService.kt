/*
 * Wraps the site's web JSON endpoints. Each public suspend method builds a query map, WBI-signs it
 * through WebApiUtils.signParams where the endpoint needs that, sends it with config.provider, and
 * maps the JSON reply into typed models inside an ApiResponse. Replies first pass through
 * WebApiUtils.parseApiResponse or parseHttpResponse. A non-zero code is returned as is with no
 * data, and a missing or non-object data element becomes code -1 with message "empty_data". Write
 * calls fetch a CSRF value with WebApiUtils.awaitBody before posting with requestSigned. The
 * private helpers parseReply, parseMediaInfo, parseDashStreams and readFlag hold field mapping
 * that more than one endpoint shares.
 */
package app.feed.model

import android.util.Log
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Holds only the injected container. config.config supplies baseUrl and webUrl, config.provider
 * carries every request, and the whole container is passed to signParams and awaitBody.
 */
class ApiService(
    val config: ServiceContainer
) {
    /**
     * Returns a HotSearchResponse with at most the ten words the endpoint is asked for. A non-zero
     * server code comes back with null data, and a reply without a data object comes back as -1
     * "empty_data".
     */
    suspend fun getHotSearch(): ApiResponse {
        val url = "${config.config.baseUrl}/x/web-interface/wbi/search/square"

        // Query values are strings throughout this class, so the numeric limit is written as text.
        val params = mapOf("limit" to "10")

        // The signed map returned here is what gets sent; the original params map stays unsigned
        // and is not used again.
        val signedParams = WebApiUtils.signParams(config, params)

        Log.d("BiliSearch", "getHotSearch - URL: $url")
        Log.d("BiliSearch", "getHotSearch - Params: $signedParams")

        // The HTTP status code is only logged; success or failure is decided from the code inside
        // the JSON body.
        val (statusCode, body) = WebApiUtils.requestWithParams(config.provider, url, signedParams)

        Log.d("BiliSearch", "getHotSearch - Response code: $statusCode")
        // take(500) logs at most the first 500 characters; shorter bodies are logged whole.
        Log.d("BiliSearch", "getHotSearch - Response body: ${body.take(500)}")

        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            Log.e("BiliSearch", "getHotSearch - Failed with code: ${status.code}, message: ${status.message}")
            return ApiResponse(status.code, status.message, null, null, null)
        }

        // A data element that is absent or not a JSON object yields null here, which skips
        // straight to the empty_data return at the end.
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // Entries that are not objects or lack a keyword are dropped, and a missing trending
            // array becomes an empty list. For [{"keyword":"a"},{"show_name":"b"},3] only one word
            // survives, and the call still succeeds with code 0.
            val trending = WebApiUtils.getJsonArray(data, "trending")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.mapNotNull { item ->
                    val keyword = WebApiUtils.getString(item, "keyword")
                    if (keyword != null) {
                        BiliTrendingWord(
                            keyword,
                            WebApiUtils.getString(item, "show_name"),
                            WebApiUtils.getString(item, "icon"),
                            WebApiUtils.getInt(item, "position")
                        )
                    } else null
                } ?: emptyList()

            Log.d("BiliSearch", "getHotSearch - Success, found ${trending.size} trending words")
            return ApiResponse(
                status.code,
                status.message,
                HotSearchResponse(trending),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Runs the combined search at 20 results per page and flattens the typed result groups into
     * one list of wrappers (Video, MediaWrapper, UserWrapper), keeping group order and then item
     * order.
     */
    suspend fun searchAll(
        keyword: String,
        page: Int
    ): ApiResponse {
        val url = "${config.config.baseUrl}/x/web-interface/wbi/search/all/v2"

        // page is sent exactly as given; no lower bound is checked, and the server decides what an
        // out-of-range page returns.
        val params = mapOf(
            "keyword" to keyword,
            "page" to page.toString(),
            "page_size" to "20"
        )

        val signedParams = WebApiUtils.signParams(config, params)

        Log.d("BiliSearch", "searchAll - Keyword: $keyword, Page: $page")
        Log.d("BiliSearch", "searchAll - URL: $url")
        Log.d("BiliSearch", "searchAll - Params: $signedParams")

        val (statusCode, body) = WebApiUtils.requestWithParams(config.provider, url, signedParams)

        Log.d("BiliSearch", "searchAll - Response code: $statusCode")
        Log.d("BiliSearch", "searchAll - Response body length: ${body.length}")
        // The preview is capped at 1000 characters, but the full body is logged again after
        // parsing.
        Log.d("BiliSearch", "searchAll - Response body preview: ${body.take(1000)}")

        val status = WebApiUtils.parseApiResponse(body)

        Log.d("BiliSearch", "searchAll - Status code: ${status.code}, message: ${status.message}")
        Log.d("BiliSearch", "searchAll - Full response body: $body")

        // The error return carries the server's code and message; httpCode and requestMode stay
        // null because parseApiResponse is used here rather than parseHttpResponse.
        if (status.code != 0) {
            Log.e("BiliSearch", "searchAll - Failed with code: ${status.code}, message: ${status.message}")
            return ApiResponse(status.code, status.message, null, null, null)
        }

        // The return inside run leaves searchAll itself, so a missing data object ends the call
        // with -1 "empty_data" before any counts are read.
        val data = status.data?.let { WebApiUtils.asJsonObject(it) } ?: run {
            Log.e("BiliSearch", "searchAll - Empty data")
            return ApiResponse(-1, "empty_data", null, null, null)
        }

        Log.d("BiliSearch", "searchAll - Data keys: ${data.keys}")

        // The paging counts are nullable and passed into SearchResponse unchanged, so callers must
        // cope with null when the server omits a field.
        val numResults = WebApiUtils.getInt(data, "numResults")
        val numPages = WebApiUtils.getInt(data, "numPages")
        val pageNum = WebApiUtils.getInt(data, "page")
        val pageSize = WebApiUtils.getInt(data, "pagesize")

        Log.d(
            "BiliSearch",
            "searchAll - numResults: $numResults, numPages: $numPages, page: $pageNum, pageSize: $pageSize"
        )

        val searchResults = mutableListOf<SearchResult>()
        val resultArray = WebApiUtils.getJsonArray(data, "result")
        Log.d("BiliSearch", "searchAll - Result array size: ${resultArray?.size}")

        // Each element of result is a group with its own result_type and data array; non-object
        // groups are skipped through return@forEach.
        resultArray?.forEach { resultElement ->
            val resultObj = WebApiUtils.asJsonObject(resultElement)
            if (resultObj == null) return@forEach

            val resultType = WebApiUtils.getString(resultObj, "result_type")
            val dataArray = WebApiUtils.getJsonArray(resultObj, "data")

            Log.d("BiliSearch", "searchAll - Processing result_type: $resultType, data size: ${dataArray?.size}")

            // Only the three listed type groups are read; any other result_type falls through the
            // when and adds nothing.
            when (resultType) {
                "video" -> {
                    dataArray?.forEach { itemElement ->
                        val item = WebApiUtils.asJsonObject(itemElement)
                        val video = item?.let {
                            SearchedVideo(
                                WebApiUtils.getLong(it, "aid"),
                                WebApiUtils.getString(it, "bvid"),
                                WebApiUtils.getString(it, "title"),
                                WebApiUtils.getString(it, "author"),
                                WebApiUtils.getLong(it, "mid"),
                                WebApiUtils.getString(it, "pic")?.let { pic -> "https:$pic" },
                                WebApiUtils.getString(it, "description"),
                                WebApiUtils.getString(it, "duration"),
                                WebApiUtils.getLong(it, "play"),
                                WebApiUtils.getLong(it, "video_review"),
                                WebApiUtils.getLong(it, "pubdate"),
                                WebApiUtils.getString(it, "tag")
                            )
                        }
                        // Non-object items give a null video and are skipped, so the list only
                        // holds parsed entries.
                        video?.let { searchResults.add(Video(it)) }
                    }
                }
                "media_ft", "media_bangumi" -> {
                    dataArray?.forEach { itemElement ->
                        val item = WebApiUtils.asJsonObject(itemElement)
                        val media = parseMediaInfo(item)
                        media?.let { searchResults.add(MediaWrapper(it)) }
                    }
                }
                "bili_user" -> {
                    dataArray?.forEach { itemElement ->
                        val item = WebApiUtils.asJsonObject(itemElement)
                        val user = item?.let {
                            val upic = WebApiUtils.getString(it, "upic")
                            // The avatar gets the same "https:" prefix as video covers, and a
                            // missing upic leaves the picture null.
                            val fullPic = upic?.let { pic -> "https:$pic" }
                            SearchedUser(
                                WebApiUtils.getLong(it, "mid"),
                                WebApiUtils.getString(it, "uname"),
                                WebApiUtils.getString(it, "usign"),
                                fullPic,
                                WebApiUtils.getLong(it, "fans"),
                                WebApiUtils.getInt(it, "videos"),
                                WebApiUtils.getJsonObject(it, "official_verify")?.let { verify ->
                                    OfficialVerify2(
                                        WebApiUtils.getInt(verify, "type"),
                                        WebApiUtils.getString(verify, "desc")
                                    )
                                },
                                WebApiUtils.getJsonObject(it, "vip")?.let { vipJson ->
                                    VipInfo(
                                        WebApiUtils.getInt(vipJson, "type"),
                                        WebApiUtils.getInt(vipJson, "status"),
                                        WebApiUtils.getLong(vipJson, "vipDueDate"),
                                        WebApiUtils.getJsonObject(vipJson, "label")?.let { label ->
                                            VipLabel(
                                                WebApiUtils.getString(label, "text"),
                                                WebApiUtils.getString(label, "label_theme"),
                                                null,
                                                null
                                            )
                                        }
                                    )
                                }
                            )
                        }
                        user?.let { searchResults.add(UserWrapper(it)) }
                    }
                }
            }
        }

        Log.d("BiliSearch", "searchAll - Total results parsed: ${searchResults.size}")

        return ApiResponse(
            status.code,
            status.message,
            SearchResponse(
                numResults,
                numPages,
                pageNum,
                pageSize,
                searchResults
            ),
            null,
            null
        )
    }

    /**
     * Returns null for a missing item so callers can use mapNotNull or let. Every field is read
     * independently and may be null; the cover gets the "https:" prefix, and media_score only
     * becomes a BiliMediaScore when that object exists.
     */
    private fun parseMediaInfo(data: JsonObject?): SearchedMedia? {
        if (data == null) return null

        return SearchedMedia(
            WebApiUtils.getLong(data, "media_id"),
            WebApiUtils.getLong(data, "season_id"),
            WebApiUtils.getString(data, "title"),
            WebApiUtils.getString(data, "cover")?.let { "https:$it" },
            WebApiUtils.getString(data, "areas"),
            WebApiUtils.getString(data, "styles"),
            WebApiUtils.getString(data, "cv"),
            WebApiUtils.getString(data, "desc"),
            WebApiUtils.getLong(data, "pubtime"),
            WebApiUtils.getJsonObject(data, "media_score")?.let {
                // The score is read as a double, such as 9.7, while user_count is an integer.
                BiliMediaScore(
                    WebApiUtils.getInt(it, "user_count"),
                    WebApiUtils.getDouble(it, "score")
                )
            }
        )
    }

    /**
     * Loads one page of top-level comments on a video. pagination is the cursor value; a later
     * page is requested by passing CommentCursor.next from the previous result. This request is
     * not WBI-signed.
     */
    suspend fun getReplies(
        aid: Long,
        pagination: Long
    ): ApiResponse {
        val url = "${config.config.baseUrl}/x/v2/reply/main"
        val params = mapOf(
            "type" to "1",
            "oid" to aid.toString(),
            "next" to pagination.toString()
        )

        // Only the body is used; the HTTP status is discarded and failure shows up through the
        // JSON code.
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // The cursor is null when the reply has no cursor object; callers read is_end from it
            // to stop paging.
            val cursor = WebApiUtils.getJsonObject(data, "cursor")?.let { item ->
                CommentCursor(
                    WebApiUtils.getLong(item, "next"),
                    WebApiUtils.getBoolean(item, "is_end"),
                    WebApiUtils.getInt(item, "mode")
                )
            }
            // Unlike most lists in this class, replies and topReplies stay null rather than empty
            // when the array is missing.
            val replies = WebApiUtils.getJsonArray(data, "replies")
                ?.mapNotNull { parseReply(WebApiUtils.asJsonObject(it)) }
            val topReplies = WebApiUtils.getJsonArray(data, "top_replies")
                ?.mapNotNull { parseReply(WebApiUtils.asJsonObject(it)) }
            val upper = WebApiUtils.getJsonObject(data, "upper")?.let { item ->
                CommentUpper(
                    WebApiUtils.getLong(item, "mid")
                )
            }
            return ApiResponse(
                status.code,
                status.message,
                CommentPage(
                    cursor,
                    replies,
                    topReplies,
                    upper
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Turns one comment object into a ChannelItem, recursing into its nested replies, so the depth
     * of the result follows the JSON. A null item gives null, which the mapNotNull callers drop.
     */
    private fun parseReply(item: JsonObject?): ChannelItem? {
        if (item == null) return null
        // Member ids are read with getString here, while other endpoints read user ids with
        // getLong. vip, official_verify and pendant are optional nested objects that become null
        // when absent.
        val member = WebApiUtils.getJsonObject(item, "member")?.let { memberItem ->
            CommentMember(
                WebApiUtils.getString(memberItem, "mid"),
                WebApiUtils.getString(memberItem, "uname"),
                WebApiUtils.getString(memberItem, "sex"),
                WebApiUtils.getString(memberItem, "avatar"),
                WebApiUtils.getJsonObject(memberItem, "vip")?.let { vipItem ->
                    CommentVip(
                        WebApiUtils.getInt(vipItem, "vipType"),
                        WebApiUtils.getInt(vipItem, "vipStatus"),
                        WebApiUtils.getString(vipItem, "nickname_color"),
                        WebApiUtils.getJsonObject(vipItem, "label")?.let { labelItem ->
                            VipLabel(
                                WebApiUtils.getString(labelItem, "text"),
                                WebApiUtils.getString(labelItem, "label_theme"),
                                WebApiUtils.getString(labelItem, "text_color"),
                                WebApiUtils.getString(labelItem, "bg_color")
                            )
                        }
                    )
                },
                WebApiUtils.getJsonObject(memberItem, "official_verify")?.let { officialItem ->
                    OfficialVerify(
                        WebApiUtils.getInt(officialItem, "type"),
                        WebApiUtils.getString(officialItem, "desc")
                    )
                },
                WebApiUtils.getJsonObject(memberItem, "pendant")?.let { pendantItem ->
                    CommentPendant(
                        WebApiUtils.getLong(pendantItem, "pid"),
                        WebApiUtils.getString(pendantItem, "name"),
                        WebApiUtils.getString(pendantItem, "image")
                    )
                }
            )
        }
        val content = WebApiUtils.getJsonObject(item, "content")?.let { contentItem ->
            val emotes = WebApiUtils.getJsonObject(contentItem, "emote")?.let { emoteMap ->
                emoteMap.keys
                    .mapNotNull { key ->
                        WebApiUtils.getJsonObject(emoteMap, key)?.let { emoteItem ->
                            key to BiliEmote(
                                WebApiUtils.getLong(emoteItem, "id"),
                                WebApiUtils.getString(emoteItem, "text"),
                                WebApiUtils.getString(emoteItem, "url"),
                                WebApiUtils.getInt(emoteItem, "type"),
                                WebApiUtils.getInt(emoteItem, "size")
                            )
                        }
                    }
                    .toMap()
            }
            // Mentioned users come as an array; non-object entries are skipped.
            val members = WebApiUtils.getJsonArray(contentItem, "members")?.mapNotNull { memberItem ->
                WebApiUtils.asJsonObject(memberItem)?.let { obj ->
                    CommentMention(
                        WebApiUtils.getString(obj, "mid"),
                        WebApiUtils.getString(obj, "uname")
                    )
                }
            }
            // jump_url uses the same keyed-object shape as emote, so the same filter-and-toMap
            // pattern applies.
            val jumpUrl = WebApiUtils.getJsonObject(contentItem, "jump_url")?.let { jumpMap ->
                jumpMap.keys
                    .mapNotNull { key ->
                        WebApiUtils.getJsonObject(jumpMap, key)?.let { jumpItem ->
                            key to BiliCommentJumpUrl(
                                WebApiUtils.getString(jumpItem, "title"),
                                WebApiUtils.getInt(jumpItem, "state"),
                                WebApiUtils.getString(jumpItem, "prefix_icon"),
                                WebApiUtils.getBoolean(jumpItem, "clickable")
                            )
                        }
                    }
                    .toMap()
            }
            // Picture size is read as a double, while width and height are integers.
            val pictures = WebApiUtils.getJsonArray(contentItem, "pictures")?.mapNotNull { pictureItem ->
                WebApiUtils.asJsonObject(pictureItem)?.let { obj ->
                    CommentPicture(
                        WebApiUtils.getString(obj, "img_src"),
                        WebApiUtils.getInt(obj, "img_width"),
                        WebApiUtils.getInt(obj, "img_height"),
                        WebApiUtils.getDouble(obj, "img_size")
                    )
                }
            }
            // The content block is null when the comment has no content object, and any of its
            // lists or maps may be null independently.
            ChannelExtra(
                WebApiUtils.getString(contentItem, "message"),
                emotes,
                members,
                jumpUrl,
                pictures
            )
        }
        // Child replies use the same parser, so a reply inside a reply gets member, content and
        // reply_control handling too.
        val replies = WebApiUtils.getJsonArray(item, "replies")?.mapNotNull { replyItem ->
            parseReply(WebApiUtils.asJsonObject(replyItem))
        }
        val replyControl = WebApiUtils.getJsonObject(item, "reply_control")?.let { controlItem ->
            ReplyControl(
                WebApiUtils.getBoolean(controlItem, "up_reply"),
                WebApiUtils.getBoolean(controlItem, "is_up_top"),
                WebApiUtils.getBoolean(controlItem, "is_note")
            )
        }
        // ChannelItem is built positionally, so these arguments must stay in the order of its
        // constructor parameters.
        return ChannelItem(
            WebApiUtils.getLong(item, "rpid"),
            WebApiUtils.getLong(item, "oid"),
            WebApiUtils.getInt(item, "type"),
            WebApiUtils.getLong(item, "mid"),
            WebApiUtils.getLong(item, "root"),
            WebApiUtils.getLong(item, "parent"),
            WebApiUtils.getInt(item, "count"),
            WebApiUtils.getInt(item, "rcount"),
            WebApiUtils.getLong(item, "like"),
            WebApiUtils.getLong(item, "ctime"),
            member,
            content,
            replies,
            replyControl
        )
    }

    /**
     * Reads one DASH track list, "video" or "audio", from the dash object. A missing array gives
     * an empty list, non-object entries are dropped, and backup_url keeps only primitive entries
     * with non-null content.
     */
    private fun parseDashStreams(
        data: JsonObject,
        key: String
    ): List<BiliDashStream> {
        val array = WebApiUtils.getJsonArray(data, key) ?: return emptyList()
        return array
            .mapNotNull { WebApiUtils.asJsonObject(it) }
            .map { obj ->
                BiliDashStream(
                    WebApiUtils.getInt(obj, "id"),
                    WebApiUtils.getString(obj, "base_url"),
                    WebApiUtils.getJsonArray(obj, "backup_url")
                        ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                        .orEmpty(),
                    WebApiUtils.getInt(obj, "bandwidth"),
                    WebApiUtils.getInt(obj, "codecid"),
                    WebApiUtils.getInt(obj, "width"),
                    WebApiUtils.getInt(obj, "height"),
                    WebApiUtils.getString(obj, "frame_rate")
                )
            }
    }

    /**
     * Loads one page of replies under the root comment rootRpid, 20 per page, using the page
     * number pn rather than a cursor. The request is not signed.
     */
    suspend fun getReplyThread(
        aid: Long,
        rootRpid: Long,
        pagination: Int
    ): ApiResponse {
        val url = "${config.config.baseUrl}/x/v2/reply/reply"
        val params = mapOf(
            "type" to "1",
            "oid" to aid.toString(),
            "root" to rootRpid.toString(),
            "pn" to pagination.toString(),
            "ps" to "20"
        )
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // The root comment is parsed separately so it can be shown above its replies; it is
            // null when the reply has no root object.
            val root = WebApiUtils.getJsonObject(data, "root")?.let { parseReply(it) }
            val replies = WebApiUtils.getJsonArray(data, "replies")
                ?.mapNotNull { parseReply(WebApiUtils.asJsonObject(it)) }
            // The cursor is parsed the same way as in getReplies, even though this endpoint is
            // paged with pn.
            val cursor = WebApiUtils.getJsonObject(data, "cursor")?.let { item ->
                CommentCursor(
                    WebApiUtils.getLong(item, "next"),
                    WebApiUtils.getBoolean(item, "is_end"),
                    WebApiUtils.getInt(item, "mode")
                )
            }
            return ApiResponse(
                status.code,
                status.message,
                CommentReplyPage(
                    root,
                    replies,
                    cursor
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Requests stream URLs for one part, cid, of a video identified by aid or bvid, or both. The
     * data is a PlayUrlData with either DASH tracks, durl segments, or both, depending on what the
     * server sends.
     */
    suspend fun getPlayUrl(
        cid: Long,
        aid: Long?,
        bvid: String?,
        qn: Int,
        fnval: Int,
        previewUrl: String?
    ): ApiResponse {
        // A null aid with a null or blank bvid returns -1 "missing_id" at once, without signing or
        // sending anything.
        if (aid == null && (bvid == null || bvid.isBlank())) {
            return ApiResponse(-1, "missing_id", null, null, null)
        }
        val params = buildMap {
            put("cid", cid.toString())
            put("qn", qn.toString())
            put("fnval", fnval.toString())
            put("fourk", "0")
            if (aid != null) {
                put("aid", aid.toString())
            }
            // A blank bvid is omitted rather than sent empty, and the same applies to previewUrl
            // on the next check.
            if (!bvid.isNullOrBlank()) {
                put("bvid", bvid)
            }
            if (!previewUrl.isNullOrBlank()) {
                put("platform", previewUrl)
            }
        }
        val signedParams = WebApiUtils.signParams(config, params)
        // A signed map without w_rid counts as unsigned, and the request is not sent; the caller
        // gets -1 "missing_wbi_keys" instead.
        if (!signedParams.containsKey("w_rid")) {
            return ApiResponse(-1, "missing_wbi_keys", null, null, null)
        }
        val url = "${config.config.baseUrl}/x/player/wbi/playurl"
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, signedParams)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // dash is null when the reply has no dash object, while durl falls back to an empty
            // list, so callers test the two differently.
            val dash = WebApiUtils.getJsonObject(data, "dash")?.let { dashItem ->
                Dash(
                    parseDashStreams(dashItem, "video"),
                    parseDashStreams(dashItem, "audio")
                )
            }
            val durl = WebApiUtils.getJsonArray(data, "durl")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { obj ->
                    BiliDurl(
                        WebApiUtils.getInt(obj, "order"),
                        WebApiUtils.getLong(obj, "length"),
                        WebApiUtils.getLong(obj, "size"),
                        WebApiUtils.getString(obj, "url"),
                        WebApiUtils.getJsonArray(obj, "backup_url")
                            ?.mapNotNull { backupUrl -> (backupUrl as? JsonPrimitive)?.contentOrNull }
                            .orEmpty()
                    )
                }.orEmpty()
            // accept_quality keeps only entries that read as integers, and accept_description only
            // string-like primitives. Entries of other shapes are silently dropped, so the two
            // lists can differ in length.
            return ApiResponse(
                status.code,
                status.message,
                PlayUrlData(
                    WebApiUtils.getInt(data, "quality"),
                    WebApiUtils.getString(data, "format"),
                    WebApiUtils.getLong(data, "timelength"),
                    WebApiUtils.getJsonArray(data, "accept_quality")
                        ?.mapNotNull { qualityItem -> (qualityItem as? JsonPrimitive)?.intOrNull }
                        .orEmpty(),
                    WebApiUtils.getJsonArray(data, "accept_description")
                        ?.mapNotNull { descItem -> (descItem as? JsonPrimitive)?.contentOrNull }
                        .orEmpty(),
                    dash,
                    durl
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Pages through watch history by cursor. A null cursor asks for the first page with only ps;
     * later pages pass the nextCursor returned here.
     */
    suspend fun getHistoryCursor(
        cursor: HistoryCursor?,
        pageSize: Int
    ): ApiResponse {
        // Each cursor field is added only when non-null. HistoryCursor(10, null, "x", …) sends ps,
        // max=10 and business=x, but no view_at.
        val params = buildMap {
            put("ps", pageSize.toString())
            cursor?.max?.let { put("max", it.toString()) }
            cursor?.viewAt?.let { put("view_at", it.toString()) }
            cursor?.business?.let { put("business", it) }
        }
        val url = "${config.config.baseUrl}/x/web-interface/history/cursor"
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // The next cursor echoes the server's max, view_at, business and ps. It is null when
            // the reply lacks a cursor object, which leaves the caller with nothing to page from.
            val nextCursor = WebApiUtils.getJsonObject(data, "cursor")?.let { item ->
                HistoryCursor(
                    WebApiUtils.getLong(item, "max"),
                    WebApiUtils.getLong(item, "view_at"),
                    WebApiUtils.getString(item, "business"),
                    WebApiUtils.getInt(item, "ps")
                )
            }
            val list = WebApiUtils.getJsonArray(data, "list")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { item ->
                    val history = WebApiUtils.getJsonObject(item, "history")?.let { historyItem ->
                        HistoryEntry(
                            WebApiUtils.getLong(historyItem, "oid"),
                            WebApiUtils.getString(historyItem, "bvid"),
                            WebApiUtils.getLong(historyItem, "cid"),
                            WebApiUtils.getInt(historyItem, "page"),
                            WebApiUtils.getString(historyItem, "part"),
                            WebApiUtils.getString(historyItem, "business")
                        )
                    }
                    HistoryItem(
                        WebApiUtils.getString(item, "title"),
                        WebApiUtils.getString(item, "cover"),
                        WebApiUtils.getLong(item, "view_at"),
                        WebApiUtils.getLong(item, "duration"),
                        WebApiUtils.getLong(item, "progress"),
                        WebApiUtils.getString(item, "author_name"),
                        WebApiUtils.getLong(item, "author_mid"),
                        history
                    )
                }.orEmpty()

            return ApiResponse(
                status.code,
                status.message,
                HistoryPage(
                    nextCursor,
                    list
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Lists one page of items in the favourite folder mediaId. pageNumber and pageSize are passed
     * through as pn and ps without checks.
     */
    suspend fun getFavoriteResources(
        mediaId: Long,
        pageNumber: Int,
        pageSize: Int
    ): ApiResponse {
        val params = mutableMapOf(
            "media_id" to mediaId.toString(),
            "pn" to pageNumber.toString(),
            "ps" to pageSize.toString()
        )
        val url = "${config.config.baseUrl}/x/v3/fav/resource/list"
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            val info = WebApiUtils.getJsonObject(data, "info")
            val medias = WebApiUtils.getJsonArray(data, "medias")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { item ->
                    val upper = WebApiUtils.getJsonObject(item, "upper")?.let { upperItem ->
                        Owner(
                            WebApiUtils.getLong(upperItem, "mid"),
                            WebApiUtils.getString(upperItem, "name"),
                            WebApiUtils.getString(upperItem, "face")
                        )
                    }
                    FavoriteMedia(
                        WebApiUtils.getLong(item, "id"),
                        WebApiUtils.getString(item, "bvid") ?: WebApiUtils.getString(item, "bv_id"),
                        WebApiUtils.getString(item, "title"),
                        WebApiUtils.getString(item, "cover"),
                        WebApiUtils.getInt(item, "duration"),
                        upper,
                        WebApiUtils.getLong(item, "pubtime"),
                        WebApiUtils.getLong(item, "fav_time")
                    )
                }.orEmpty()

            return ApiResponse(
                status.code,
                status.message,
                FavoritePage(
                    info?.let { WebApiUtils.getLong(it, "id") } ?: mediaId,
                    info?.let { WebApiUtils.getString(it, "title") },
                    WebApiUtils.getBoolean(data, "has_more") ?: false,
                    medias
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Lists all favourite folders created by user mid. Unlike the other readers, the data is a
     * bare List<FavoriteFolder> rather than a page object, so callers must cast to a list.
     */
    suspend fun getFavoriteFolders(
        mid: Long
    ): ApiResponse {
        val params = mutableMapOf("up_mid" to mid.toString())
        val url = "${config.config.baseUrl}/x/v3/fav/folder/created/list-all"
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            val list = WebApiUtils.getJsonArray(data, "list")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { item ->
                    FavoriteFolder(
                        WebApiUtils.getLong(item, "id"),
                        WebApiUtils.getLong(item, "fid"),
                        WebApiUtils.getLong(item, "mid"),
                        WebApiUtils.getString(item, "title"),
                        WebApiUtils.getInt(item, "media_count"),
                        WebApiUtils.getInt(item, "attr"),
                        WebApiUtils.getInt(item, "fav_state")
                    )
                }.orEmpty()
            return ApiResponse(
                status.code,
                status.message,
                list,
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Any endpoint's answer as JSON: path [name] under the base URL, [value] its query (a map), the
     * account's CSRF token added as "csrf" when [token] is null and the stamp "ts" (seconds) when
     * [timestamp] is above 0; data is the answer's data element. Frame: FetchResourceContinuation
     * (label 1 waits for the token, label 2 for the answer).
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    suspend fun fetchResource(timestamp: Long, name: String?, token: String?, value: Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = if (continuation is FetchResourceContinuation && continuation.state and Int.MIN_VALUE != 0) {
                // A continuation of this frame type whose state has the high bit set is a resume.
                // Clearing the bit restores the saved step number and reuses the stored fields;
                // anything else starts a fresh frame around the caller's continuation.
                continuation.state -= Int.MIN_VALUE; continuation
            } else FetchResourceContinuation(this, continuation as kotlin.coroutines.jvm.internal.ContinuationImpl)
            // csrf is assigned either in step 0 or in step 1, and both paths then continue at the
            // parameter building below.
            val csrf: Any?
            when (frame.state) {
                0 -> {
                    // The inputs are copied into the frame because the method can suspend and
                    // resume later with only the frame. A null name becomes "/", so the URL is the
                    // base URL plus "/".
                    frame.api = this; frame.name = name ?: "/"; frame.timestamp = timestamp; frame.value = value
                    // The state is set before the call, so a later resume lands in step 1 with the
                    // fetched token.
                    frame.state = 1
                    // A token supplied by the caller skips the fetch entirely.
                    csrf = token ?: app.cache.search.call(frame) { WebApiUtils.awaitBody(config) }
                    // The suspension marker is passed up to the caller; the work continues in step
                    // 1 when the fetch completes.
                    if (csrf === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn csrf
                }
                1 -> csrf = app.cache.search.resumed(frame.result)
                // Step 2 is reached only after the request itself suspended. It parses the resumed
                // result exactly as the direct path at the end does.
                2 -> {
                    val (_, body) = app.cache.search.resumed(frame.result) as HttpResult
                    val status = WebApiUtils.parseApiResponse(body)
                    // Data is attached only when the code is 0, and httpCode and requestMode are
                    // carried through from the parsed status.
                    return@suspendCoroutineUninterceptedOrReturn ApiResponse(status.code, status.message, if (status.code == 0) status.data else null, status.httpCode, status.requestMode)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The token is stored in the frame, so a suspension during the request keeps it; a
            // null value is allowed and simply leaves csrf out.
            frame.token = csrf as String?
            val params = LinkedHashMap<String, Any?>()
            (frame.value as Map<*, *>?)?.forEach { (k, v) -> params[k.toString()] = v }
            // csrf is added whenever a token exists, whether the caller supplied it or the fetch
            // returned it, and it overwrites a "csrf" entry already in value.
            frame.token?.let { params["csrf"] = it }
            // The stamp is divided by 1000, so 5000 becomes 5. Zero or negative leaves ts out, and
            // the value is kept as a Long rather than turned into a string.
            if (frame.timestamp > 0L) params["ts"] = frame.timestamp / 1000L
            val url = "${frame.api.config.config.baseUrl}${frame.name}"
            // The state is set to 2 before the request, so a suspended request resumes in step 2
            // rather than repeating step 0.
            frame.state = 2
            val result = app.cache.search.call(frame) { WebApiUtils.requestWithParams(frame.api.config.provider, url, params) }
            // A suspended request returns the marker now, and the answer is parsed later in step
            // 2.
            if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn result
            val (_, body) = result as HttpResult
            val status = WebApiUtils.parseApiResponse(body)
            // This is the non-suspending path, where the request finished immediately and its
            // answer is parsed in place.
            ApiResponse(status.code, status.message, if (status.code == 0) status.data else null, status.httpCode, status.requestMode)
        }

    /**
     * Reads the watch-later list. The request carries no query parameters and no signature, so the
     * user is identified only by whatever the provider sends.
     */
    suspend fun getWatchLaterList(): ApiResponse {
        val url = "${config.config.baseUrl}/x/v2/history/toview"
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            val list = WebApiUtils.getJsonArray(data, "list")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { item ->
                    val owner = WebApiUtils.getJsonObject(item, "owner")?.let { ownerItem ->
                        Owner(
                            WebApiUtils.getLong(ownerItem, "mid"),
                            WebApiUtils.getString(ownerItem, "name"),
                            WebApiUtils.getString(ownerItem, "face")
                        )
                    }
                    val stat = WebApiUtils.getJsonObject(item, "stat")?.let { statItem ->
                        BiliStat(
                            WebApiUtils.getLong(statItem, "view"),
                            WebApiUtils.getLong(statItem, "like"),
                            WebApiUtils.getLong(statItem, "danmaku"),
                            WebApiUtils.getLong(statItem, "reply"),
                            WebApiUtils.getLong(statItem, "coin"),
                            WebApiUtils.getLong(statItem, "favorite"),
                            WebApiUtils.getLong(statItem, "share")
                        )
                    }
                    // Watch-later items read their id from "aid", while recommend items below read
                    // it from "id".
                    BiliItem(
                        WebApiUtils.getLong(item, "aid"),
                        WebApiUtils.getString(item, "bvid"),
                        WebApiUtils.getLong(item, "cid"),
                        WebApiUtils.getString(item, "title"),
                        WebApiUtils.getString(item, "pic"),
                        WebApiUtils.getInt(item, "duration"),
                        WebApiUtils.getLong(item, "pubdate"),
                        owner,
                        stat
                    )
                }.orEmpty()
            // A missing count becomes 0, and a missing list becomes empty, so a success always
            // yields a BiliToViewPage.
            return ApiResponse(
                status.code,
                status.message,
                BiliToViewPage(
                    WebApiUtils.getInt(data, "count") ?: 0,
                    list
                ),
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Fetches the recommended feed with caller-supplied query params, which are WBI-signed.
     * Because parseHttpResponse is used, every return, including errors, carries httpCode and
     * requestMode.
     */
    suspend fun getRecommendFeed(params: Map<String, String>): ApiResponse {
        val url = "${config.config.baseUrl}/x/web-interface/wbi/index/top/feed/rcmd"
        val signedParams = WebApiUtils.signParams(config, params)
        val response = WebApiUtils.requestWithParams(config.provider, url, signedParams)
        val status = WebApiUtils.parseHttpResponse(response)
        if (status.code != 0) {
            return ApiResponse(
                status.code,
                status.message,
                null,
                status.httpCode,
                status.requestMode
            )
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            // Non-object entries and every entry whose goto is not "av" return null and are
            // dropped by mapNotNull.
            val list = WebApiUtils.getJsonArray(data, "item")?.mapNotNull { item ->
                val obj = WebApiUtils.asJsonObject(item) ?: return@mapNotNull null
                // Only plain video entries are kept
                if (WebApiUtils.getString(obj, "goto") != "av") return@mapNotNull null
                val owner = WebApiUtils.getJsonObject(obj, "owner")?.let { ownerItem ->
                    Owner(
                        WebApiUtils.getLong(ownerItem, "mid"),
                        WebApiUtils.getString(ownerItem, "name"),
                        WebApiUtils.getString(ownerItem, "face")
                    )
                }
                val stat = WebApiUtils.getJsonObject(obj, "stat")?.let { statItem ->
                    BiliStat(
                        WebApiUtils.getLong(statItem, "view"),
                        WebApiUtils.getLong(statItem, "like"),
                        WebApiUtils.getLong(statItem, "danmaku"),
                        WebApiUtils.getLong(statItem, "reply"),
                        WebApiUtils.getLong(statItem, "coin"),
                        WebApiUtils.getLong(statItem, "favorite"),
                        WebApiUtils.getLong(statItem, "share")
                    )
                }
                BiliItem(
                    WebApiUtils.getLong(obj, "id"),
                    WebApiUtils.getString(obj, "bvid"),
                    WebApiUtils.getLong(obj, "cid"),
                    WebApiUtils.getString(obj, "title"),
                    WebApiUtils.getString(obj, "pic"),
                    WebApiUtils.getInt(obj, "duration") ?: WebApiUtils.getInt(obj, "duraion"),
                    WebApiUtils.getLong(obj, "pubdate"),
                    owner,
                    stat
                )
            } ?: emptyList()
            return ApiResponse(
                status.code,
                status.message,
                FeedPage(list),
                status.httpCode,
                status.requestMode
            )
        }
        return ApiResponse(
            -1,
            "empty_data",
            null,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Loads a video's details and its parts list. With useWbi the request goes to the signed
     * /wbi/view path when signing produced w_rid; otherwise the unsigned /view path is used.
     */
    suspend fun getVideoDetail(
        aid: Long?,
        bvid: String?,
        useWbi: Boolean
    ): ApiResponse {
        // At least one id is required, just as in getPlayUrl; both are sent when both are given.
        if (aid == null && (bvid == null || bvid.isBlank())) {
            return ApiResponse(-1, "missing_id", null, null, null)
        }
        val params = buildMap {
            if (aid != null) {
                put("aid", aid.toString())
            }
            if (!bvid.isNullOrBlank()) {
                put("bvid", bvid)
            }
        }
        // Example: with useWbi true but no w_rid after signing, shouldUseWbi is false and the
        // plain params go to /view. With useWbi false, signing is never attempted.
        val signedParams = if (useWbi) WebApiUtils.signParams(config, params) else params
        val shouldUseWbi = signedParams.containsKey("w_rid") && useWbi
        val url = if (shouldUseWbi) {
            "${config.config.baseUrl}/x/web-interface/wbi/view"
        } else {
            "${config.config.baseUrl}/x/web-interface/view"
        }
        val requestParams = if (shouldUseWbi) signedParams else params
        val (_, body) = WebApiUtils.requestWithParams(config.provider, url, requestParams)
        val status = WebApiUtils.parseApiResponse(body)
        if (status.code != 0) {
            return ApiResponse(status.code, status.message, null, null, null)
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            val owner = WebApiUtils.getJsonObject(data, "owner")?.let { item ->
                Owner(
                    WebApiUtils.getLong(item, "mid"),
                    WebApiUtils.getString(item, "name"),
                    WebApiUtils.getString(item, "face")
                )
            }
            val stat = WebApiUtils.getJsonObject(data, "stat")?.let { item ->
                BiliStat(
                    WebApiUtils.getLong(item, "view"),
                    WebApiUtils.getLong(item, "like"),
                    WebApiUtils.getLong(item, "danmaku"),
                    WebApiUtils.getLong(item, "reply"),
                    WebApiUtils.getLong(item, "coin"),
                    WebApiUtils.getLong(item, "favorite"),
                    WebApiUtils.getLong(item, "share")
                )
            }
            // req_user holds the caller's own like, coin and favourite state for this video, when
            // the server includes it.
            val reqUser = WebApiUtils.getJsonObject(data, "req_user")
            val item = BiliItem(
                WebApiUtils.getLong(data, "aid"),
                WebApiUtils.getString(data, "bvid"),
                WebApiUtils.getLong(data, "cid"),
                WebApiUtils.getString(data, "title"),
                WebApiUtils.getString(data, "pic"),
                WebApiUtils.getInt(data, "duration"),
                WebApiUtils.getLong(data, "pubdate"),
                owner,
                stat
            )
            val pages = WebApiUtils.getJsonArray(data, "pages")
                ?.mapNotNull { WebApiUtils.asJsonObject(it) }
                ?.map { pageItem ->
                    Page(
                        WebApiUtils.getLong(pageItem, "cid"),
                        WebApiUtils.getInt(pageItem, "page"),
                        WebApiUtils.getString(pageItem, "part"),
                        WebApiUtils.getInt(pageItem, "duration")
                    )
                }.orEmpty()
            // The interaction is null when req_user is absent or none of the three flags can be
            // read, so "unknown" is distinguishable from "all false".
            val reqInteraction = reqUser?.let {
                val like = readFlag(it, "like")
                val coin = readFlag(it, "coin")
                val favorite = readFlag(it, "favorite")
                if (like == null && coin == null && favorite == null) {
                    null
                } else {
                    VideoInteraction(
                        like,
                        coin,
                        favorite
                    )
                }
            }
            val detail = VideoDetail(
                item,
                WebApiUtils.getString(data, "desc"),
                pages,
                reqInteraction
            )
            return ApiResponse(
                status.code,
                status.message,
                detail,
                null,
                null
            )
        }
        return ApiResponse(-1, "empty_data", null, null, null)
    }

    /**
     * Reads the caller's like, coin and favourite state for one video. On a successful reply the
     * data is always a VideoInteraction, with all-null fields when no flag was readable.
     */
    suspend fun getVideoRelation(
        aid: Long?,
        bvid: String?
    ): ApiResponse {
        if (aid == null && (bvid == null || bvid.isBlank())) {
            return ApiResponse(-1, "missing_id", null, null, null)
        }
        val params = buildMap {
            if (aid != null) {
                put("aid", aid.toString())
            }
            if (!bvid.isNullOrBlank()) {
                put("bvid", bvid)
            }
        }
        val url = "${config.config.baseUrl}/x/web-interface/archive/relation"
        val response = WebApiUtils.requestWithParams(config.provider, url, params)
        val status = WebApiUtils.parseHttpResponse(response)
        if (status.code != 0) {
            return ApiResponse(
                status.code,
                status.message,
                null,
                status.httpCode,
                status.requestMode
            )
        }
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        if (data != null) {
            val like = readFlag(data, "like")
            val coin = readFlag(data, "coin")
            val favorite = readFlag(data, "favorite")
            val relation = if (like == null && coin == null && favorite == null) {
                null
            } else {
                VideoInteraction(
                    like,
                    coin,
                    favorite
                )
            }
            return ApiResponse(
                status.code,
                status.message,
                relation ?: VideoInteraction(null, null, null),
                status.httpCode,
                status.requestMode
            )
        }
        return ApiResponse(
            -1,
            "empty_data",
            null,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Posts a write request that needs CSRF. Without a token it returns -111 "missing_csrf" and
     * sends nothing. The caller's map is copied before csrf is added, so it is not changed.
     */
    private suspend fun postWithCsrf(
        av: Long,
        url: String,
        tv: String?,
        params: Map<String, String>
    ): BiliStatus {
        val csrf = WebApiUtils.awaitBody(config)
        if (csrf.isNullOrBlank()) {
            return BiliStatus(-111, "missing_csrf", null, null, null)
        }
        val payload = params.toMutableMap().apply {
            put("csrf", csrf)
        }
        // Referer points at the video page, falling back to the av id
        val referer = (tv?.trim()?.takeIf { it.isNotEmpty() }
            ?: "av$av")
            .let { "${config.config.webUrl.trimEnd('/')}/video/$it" }
        val headers = mapOf(
            "Referer" to referer,
            "Origin" to "https://www.bilibili.com"
        )
        // The Referer and Origin headers go with the signed post, and parseHttpResponse keeps
        // httpCode and requestMode for the caller.
        val response = WebApiUtils.requestSigned(config.provider, url, payload, headers)
        return WebApiUtils.parseHttpResponse(response)
    }

    /**
     * Sends like "1" when equals is true and "2" when it is false. The response carries only the
     * status, with null data.
     */
    suspend fun likeVideo(av: Long, equals: Boolean, tv: String?): ApiResponse {
        val url = "${config.config.baseUrl}/x/web-interface/archive/like"
        val params = mapOf("aid" to av.toString(), "like" to if (equals) "1" else "2")
        val status = postWithCsrf(av, url, tv, params)
        return ApiResponse(
            status.code,
            status.message,
            null,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Adds multiply coins to video av with select_like fixed at 0. The data is the "like" boolean
     * from the reply, which is false when it is missing or the call failed.
     */
    suspend fun addCoin(av: Long, multiply: Int, tv: String?): ApiResponse {
        val url = "${config.config.baseUrl}/x/web-interface/coin/add"
        val params = mapOf(
            "aid" to av.toString(),
            "multiply" to multiply.toString(),
            "select_like" to "0"
        )
        val status = postWithCsrf(av, url, tv, params)
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        val liked = data?.let { WebApiUtils.getBoolean(it, "like") }
        return ApiResponse(
            status.code,
            status.message,
            liked ?: false,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Adds video av to and removes it from favourite folders in one post. Ids are comma-joined, so
     * [3, 5] becomes "3,5" and an empty list sends an empty string. The data is the reply's
     * "prompt" flag, false when absent.
     */
    suspend fun dealFavoriteResources(
        av: Long,
        addFolders: List<Long>,
        removeFolders: List<Long>,
        tv: String?
    ): ApiResponse {
        val url = "${config.config.baseUrl}/medialist/gateway/coll/resource/deal"
        val params = mapOf(
            "rid" to av.toString(),
            "type" to "2",
            "add_media_ids" to addFolders.joinToString(","),
            "del_media_ids" to removeFolders.joinToString(",")
        )
        val status = postWithCsrf(av, url, tv, params)
        val data = status.data?.let { WebApiUtils.asJsonObject(it) }
        val prompt = data?.let { WebApiUtils.getBoolean(it, "prompt") }
        return ApiResponse(
            status.code,
            status.message,
            prompt ?: false,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Reports playback progress for one part. A cid of zero or below returns -1 "missing_cid"
     * before any network call.
     */
    suspend fun reportHistory(
        aid: Long,
        cid: Long,
        progress: Long,
        tv: String?,
        previewUrl: String
    ): ApiResponse {
        if (cid <= 0L) {
            return ApiResponse(-1, "missing_cid", null, null, null)
        }
        val csrf = WebApiUtils.awaitBody(config)
        // This CSRF failure sets requestMode to "web", unlike postWithCsrf, which leaves it null.
        if (csrf.isNullOrBlank()) {
            return ApiResponse(
                -111,
                "missing_csrf",
                null,
                null,
                "web"
            )
        }
        val url = "${config.config.baseUrl}/x/v2/history/report"
        // Negative progress is clamped, so -5 is reported as 0; other values pass unchanged.
        val safeProgress = if (progress < 0L) 0L else progress
        val params = mapOf(
            "aid" to aid.toString(),
            "cid" to cid.toString(),
            "progress" to safeProgress.toString(),
            "platform" to previewUrl,
            "csrf" to csrf
        )
        // The Referer is built the same way as in postWithCsrf, using aid when tv is null or
        // blank.
        val referer = (tv?.trim()?.takeIf { it.isNotEmpty() }
            ?: "av$aid")
            .let { "${config.config.webUrl.trimEnd('/')}/video/$it" }
        val headers = mapOf(
            "Referer" to referer,
            "Origin" to "https://www.bilibili.com"
        )
        val response = WebApiUtils.requestSigned(config.provider, url, params, headers)
        val status = WebApiUtils.parseHttpResponse(response)
        return ApiResponse(
            status.code,
            status.message,
            null,
            status.httpCode,
            status.requestMode
        )
    }

    /**
     * Adds a video to watch later by av, af, or both. A missing CSRF gives code -1 here rather
     * than the -111 used by postWithCsrf, and the post carries no Referer or Origin headers.
     */
    suspend fun addToWatchLater(av: Long?, af: String?): ApiResponse {
        if (av == null && (af == null || af.isBlank())) {
            return ApiResponse(-1, "missing_id", null, null, null)
        }
        val csrf = WebApiUtils.awaitBody(config)
        if (csrf.isNullOrBlank()) {
            return ApiResponse(-1, "missing_csrf", null, null, null)
        }
        val payload = buildMap {
            put("csrf", csrf)
            if (av != null) {
                put("aid", av.toString())
            }
            if (!af.isNullOrBlank()) {
                put("bvid", af)
            }
        }
        val url = "${config.config.baseUrl}/x/v2/history/toview/add"
        // Only the body is parsed, so httpCode and requestMode stay null in the result.
        val (_, body) = WebApiUtils.requestSigned(config.provider, url, payload)
        val status = WebApiUtils.parseApiResponse(body)
        return ApiResponse(
            status.code,
            status.message,
            null,
            null,
            null
        )
    }

    // Accepts a boolean, a positive number or a numeric string as a set flag
    private fun readFlag(item: JsonObject, key: String): Boolean? {
        // The getters are tried in order and the first non-null value decides. A number counts as
        // set only when above zero, so 0 and -1 give false. A string is parsed with toLongOrNull,
        // so "3" gives true, "0" false, and a non-numeric string null.
        return WebApiUtils.getBoolean(item, key)
            ?: WebApiUtils.getLong(item, key)?.let { it > 0 }
            ?: WebApiUtils.getInt(item, key)?.let { it > 0 }
            ?: WebApiUtils.getString(item, key)?.toLongOrNull()?.let { it > 0 }
    }
}
