#!/usr/bin/env python3
"""Part 1: gives each binding-layer file on build/left-out.txt the reason it stays out, from a compile
log taken with those files in (argv[1])."""
import os, re, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
LIST = os.path.join(ROOT, "build", "left-out.txt")
log = open(sys.argv[1]).read().split("\n")
errs = collections.defaultdict(list)
for i, l in enumerate(log):
    m = re.match(r"\[ERROR\] " + re.escape(ROOT) + r"/target/src/(\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)", l)
    if m:
        msg = m.group(2)
        if msg.startswith("cannot find symbol") and i + 1 < len(log):
            msg += " " + log[i + 1].replace("[ERROR]", "").strip()
        errs[m.group(1)].append(msg)
entries = []
for line in open(LIST):
    path, _, reason = line.rstrip("\n").partition("#")
    entries.append((path.strip(), reason.strip()))
out = {p for p, _ in entries}
names = {os.path.basename(p).rsplit(".", 1)[0]: p for p in out}


def reason_for(p):
    t = open(os.path.join(SRC, p), encoding="utf-8").read()
    m = re.search(r"\bclass\s+\w+\s+extends\s+([\w.]+)", t)
    if m and m.group(1).split(".")[-1] in names:
        return f"extends {m.group(1).split('.')[-1]}, which is still out"
    es = errs.get(p, [])
    pk = [re.search(r"package ([\w.]+) does not exist", e).group(1) for e in es if "does not exist" in e and "package" in e]
    sy = [re.search(r"symbol:\s+class (\w+)", e).group(1) for e in es if re.search(r"symbol:\s+class (\w+)", e)]
    if any(x in ("com.razorpay.R", "com.facebook.R") for x in pk):
        return "reads " + next(x for x in pk if x in ("com.razorpay.R", "com.facebook.R")) + ", an R the build does not make yet"
    if pk:
        c = collections.Counter(pk).most_common(3)
        return "needs classes of " + ", ".join(x for x, _ in c) + " (not in the build yet)"
    if sy:
        miss = [s for s in dict.fromkeys(sy)][:4]
        return "needs " + ", ".join(miss) + " (no file of the build holds them yet)"
    if es:
        return es[0][:150]
    return None


new = []
for p, r in entries:
    if (p.startswith("app/databinding/") or p.startswith("app/app/databinding/") or p.endswith("_ViewBinding.java")):
        r2 = reason_for(p)
        if r2:
            r = r2
    new.append((p, r))
with open(LIST, "w") as f:
    for p, r in sorted(new):
        f.write(f"{p}  # {r}\n")
