#!/usr/bin/env python3
"""Stand-in for the town app's web API, which can't be had here: answers every call that
com.lanvovex.api.Api makes, from a JSON data file, on 127.0.0.1 under /api/.

    python3 stubs/api_server.py stubs/api-data.json 8080

The data file holds credits, hotel, pois, events, directories, items and meetings (see
stubs/api-data.json). An event names its POI by id, a POI or item its category, a category its
parent, a meeting its events; times are ISO dates. A request without X-Token gets 401. Devices
registered through device/register are kept in memory until device/unregister drops them.
/pictures/NAME serves the app's placeholder drawable NAME, for the sample's picture URLs."""
import json
import os
import sys
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

data = json.load(open(sys.argv[1], encoding="utf-8"))
devices = {}
PICTURES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "drawable")


def millis(iso):
    return {"time": int(datetime.fromisoformat(iso).timestamp() * 1000)}


def poi(p, with_events=True):
    answer = {k: v for k, v in p.items() if k != "category"}
    if with_events:
        answer["events"] = [event(e, p) for e in data["events"] if e.get("poi") == p["id"]]
    return answer


def event(e, at=None):
    answer = {k: v for k, v in e.items() if k not in ("poi", "category", "start", "end")}
    answer["startDate"], answer["endDate"] = millis(e["start"]), millis(e["end"])
    place = at or next((p for p in data["pois"] if p["id"] == e.get("poi")), None)
    if place:
        answer["poi"] = poi(place, with_events=False)
    return answer


def meeting(m):
    events = [event(e) for e in data["events"] if e["id"] in m.get("events", [])]
    return dict(m, events=events, totalEvents=len(events))


def directory(parent):
    return {"directories": [{"id": d["id"], "name": d["name"]} for d in data["directories"] if d.get("parent") == parent],
            "items": [{k: v for k, v in i.items() if k != "category"} for i in data["items"] if i.get("category") == parent]}


def pois(keep):
    return {"pois": [poi(p) for p in data["pois"] if keep(p)]}


def get(path, query):
    category = query.get("c", [None])[0]
    if path == "credits":
        return data["credits"]
    if path == "hotel":
        return data["hotel"]
    if path == "event":
        return [event(e) for e in data["events"] if category in (None, e.get("category"))]
    if path == "poi":
        return pois(lambda p: category in (None, p.get("category")))
    if path == "poi/map":
        return pois(lambda p: p.get("latitude") is not None and p.get("longitude") is not None)
    if path == "poi/sponsor":
        return pois(lambda p: p.get("type") == "SPONSOR")
    if path == "directory":
        return directory(None)
    if path.startswith("directory/") and any(d["id"] == path[10:] for d in data["directories"]):
        return directory(path[10:])
    if path == "meeting":
        return [meeting(m) for m in data["meetings"]]
    if path.startswith("meeting/"):
        return next((meeting(m) for m in data["meetings"] if m["id"] == path[8:]), None)
    return None


def post(path, body):
    token = body.get("deviceToken")
    if path == "device/register":
        devices[token] = body
        return {}
    if path == "device/unregister":
        devices.pop(token, None)
        return {}
    if path == "event/register":
        codes = {m["code"] for m in data["meetings"]}
        return {"codes": [c for c in body.get("codes") or [] if c in codes], "deviceToken": token}
    return None


class Handler(BaseHTTPRequestHandler):
    def answer(self, method):
        url = urlsplit(self.path)
        picture = os.path.join(PICTURES, os.path.basename(url.path))
        if url.path.startswith("/pictures/") and os.path.isfile(picture):
            return self.send(200, open(picture, "rb").read(), "image/png")
        if not url.path.startswith("/api/"):
            return self.send(404, None)
        if not self.headers.get("X-Token"):
            return self.send(401, {"error": "X-Token missing"})
        path = url.path[len("/api/"):]
        if method == "GET":
            result = get(path, parse_qs(url.query))
        else:
            length = int(self.headers.get("Content-Length") or 0)
            result = post(path, json.loads(self.rfile.read(length) or b"{}"))
        self.send(404 if result is None else 200, result)

    def send(self, status, body, content_type="application/json; charset=utf-8"):
        payload = body if isinstance(body, bytes) else json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")


if __name__ == "__main__":
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 8080
    print(f"API stand-in on http://127.0.0.1:{port}/api/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
