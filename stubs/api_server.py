"""Stand-in for the app's API server at Util.BASE_URL (the ad calls: a plain stand-in), reached as an HTTP
proxy: data in data.json, what the app sends kept in memory. `filter` and `package` are taken and not used."""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = json.load(open(sys.path[0] + "/data.json"))
VIDEOS = DATA["videos"]
devices, favourites, comments, watched, ad_free, kept = {}, set(), [], [], set(), []


def newest(videos):
    return sorted(videos, key=lambda v: -int(v["id"]))


def watched_by(user):
    return [video for u, video in reversed(watched) if u == user]


def toggle_favourite(q):
    favourites.symmetric_difference_update({(q["userid"], q["videoid"])})
    return {"isfavourite": (q["userid"], q["videoid"]) in favourites}


ROUTES = {
    "getHomeVideos": lambda q: VIDEOS,
    "getHomeVideosByCategoryId": lambda q: [v for v in VIDEOS if v["catid"] == int(q["categoryid"])],
    "getHomeVideosBySubCategoryId": lambda q: [v for v in VIDEOS if v.get("subcatid") == int(q["subcategoryid"])],
    "getLatestVideos": lambda q: newest(VIDEOS),
    "getTrendingVideos": lambda q: sorted(VIDEOS, key=lambda v: -sum(w == v["id"] for _, w in watched)),
    "getHDVideos": lambda q: [v for v in VIDEOS if v.get("hd")],
    "getSearchVideos": lambda q: [v for v in VIDEOS if q["keyword"].lower() in v["title"].lower()],
    "getHistoryVideos2": lambda q: [v for i in dict.fromkeys(watched_by(q["userid"])) for v in VIDEOS if v["id"] == i],
    "getUserId": lambda q: devices.setdefault(q["deviceid"], str(len(devices) + 1)),
    "getCategories": lambda q: DATA["categories"],
    "getFavouriteVideos2": lambda q: [v for v in VIDEOS if (q["userid"], v["id"]) in favourites],
    "getSettings": lambda q: dict(DATA["settings"],
                                 adsVisibility=DATA["settings"]["adsVisibility"] and q["userid"] not in ad_free),
    "getNotificationVideo": lambda q: next((v for v in newest(VIDEOS) if v["id"] not in watched_by(q["userid"])),
                                           newest(VIDEOS)[0]),
    "setFavouriteVideo2": toggle_favourite,
    "getSuggestedVideos2": lambda q: {"isfavourite": (q["userid"], q["videoid"]) in favourites, "videos": [
        v for v in VIDEOS if v["catid"] == int(q["categoryid"]) and v["id"] != q["videoid"]]},
    "getComments": lambda q: [{"userid": u, "comment": c} for u, c, i in comments if i == q["videoid"]],
    "addComment": lambda q: comments.append((q["userid"], q["comment"], q["videoid"])) or "success",
    "insertUserVideo": lambda q: watched.append((q["userid"], q["videoid"])) or "success",
    "saveReview": lambda q: kept.append(q) or "success",
    "updateVideoError": lambda q: kept.append(q) or "success",
    "updateOnServerThatUserMadeAdFree": lambda q: ad_free.add(q["userid"]) or "success",
    "getAdsForVideoApp": lambda q: DATA["ad"],
    "updateAdsSeen": kept.append,
    "updateBackAdsSeen": kept.append,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        name = url.path.rsplit("/", 1)[-1].removesuffix(".php")
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if name not in ROUTES:
            return self.send_error(404)
        answer = ROUTES[name](q)
        if "offset" in q:
            answer = answer[int(q["offset"]):int(q["offset"]) + 10]
        body = b"" if answer is None else json.dumps(answer).encode()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
