#!/usr/bin/env python3
"""Works out the flat dependency list of pom.xml from the root libraries in build/libraries.txt.

Android libraries' POMs name AAR dependencies without a type and pin others with one-version
ranges, which Maven's own resolver cannot settle. This reads the POMs from the registry, takes the
highest version of each library, and prints <dependency> entries (explicit type, no transitives)
for the block between the markers in pom.xml. Run it when the root list changes."""
import concurrent.futures, re, sys, urllib.error, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2/"
NS = "{http://maven.apache.org/POM/4.0.0}"
cache = {}


def fetch(path):
    if path not in cache:
        cache[path] = None
        for _ in range(3):
            try:
                with urllib.request.urlopen(REPO + path, timeout=60) as r:
                    cache[path] = r.read()
                break
            except urllib.error.HTTPError as e:
                if e.code == 404:
                    break
            except Exception:
                pass
    return cache[path]


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def pom(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if data is None:
        return None
    return ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'xmlns="http://maven.apache.org/POM/4.0.0"', data, count=1))


def text(el, tag, default=None):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else default


def info(g, a, v):
    """(packaging, [(g, a, v)]) of one library, parents' properties and managed versions applied."""
    root = pom(g, a, v)
    if root is None:
        return None
    props, managed, chain = {"project.version": v, "version": v}, {}, [root]
    par = root.find(NS + "parent")
    while par is not None:
        p = pom(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        if p is None:
            break
        chain.append(p)
        par = p.find(NS + "parent")
    for el in reversed(chain):
        for pr in el.findall(f"{NS}properties/*"):
            props[pr.tag.replace(NS, "")] = (pr.text or "").strip()
        for d in el.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            managed[(text(d, "groupId"), text(d, "artifactId"))] = text(d, "version")
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version") or managed.get((dg, da)) or "")
        dv = dv.strip("[]").split(",")[0]
        if dv and "$" not in dv:
            deps.append((dg, da, dv))
    return text(root, "packaging", "jar"), deps


def main():
    roots, skip, pins = [], set(), {}
    for line in open("build/libraries.txt"):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("skip "):
            skip.add(line[5:])
        elif line.startswith("pin "):
            g, a, v = line[4:].split(":")
            pins[(g, a)] = v
        else:
            roots.append(tuple(line.split(":")))
    best, kinds, todo, seen = {}, {}, list(roots), set()
    with concurrent.futures.ThreadPoolExecutor(16) as pool:
        while todo:
            batch = [t for t in todo if t not in seen and f"{t[0]}:{t[1]}" not in skip and t[0] not in skip]
            todo = []
            seen.update(batch)
            for (g, a, v), res in zip(batch, pool.map(lambda t: info(*t), batch)):
                if res is None:
                    print(f"not served: {g}:{a}:{v}", file=sys.stderr)
                    continue
                kinds[(g, a, v)] = res[0]
                todo += res[1]
                if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
                    best[(g, a)] = v
    out = []
    for (g, a), v in sorted(best.items()):
        v = pins.get((g, a), v)
        kind = kinds.get((g, a, v)) or info(g, a, v)[0]
        kind = "aar" if kind == "aar" else "jar"
        t = "<type>aar</type>" if kind == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    text_ = open("pom.xml").read()
    start, end = "<!-- resolved libraries: build/resolve.py -->", "<!-- end of resolved libraries -->"
    i, j = text_.index(start) + len(start), text_.index(end)
    open("pom.xml", "w").write(text_[:i] + "\n" + "\n".join(out) + "\n    " + text_[j:])
    print(f"{len(out)} libraries")


main()
