#!/usr/bin/env python3
"""Part 1: the views a ButterKnife *_ViewBinding class looks up stand in the layout its target shows
(setContentView / inflate of R.layout.x in the target class), under the ids it reads (a number is
read through its pinned name in public_binding.xml), of the types it casts them to. A missing layout
is written; a view that a layout lacks is added to its root."""
import os, re, glob, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
PLAIN = {"android.widget", "android.view", "android.webkit"}
only = set(open(sys.argv[1]).read().split()) if len(sys.argv) > 1 else None  # layouts we may change
pinned = {int(b, 16): a for a, b in re.findall(r'name="(\w+)" id="(0x\w+)"',
                                               open(os.path.join(RES, "values", "public_binding.xml")).read())}


def fqn(name, t):
    m = re.search(r"^import\s+([\w.]+\." + re.escape(name) + r")\s*;", t, re.M)
    if m:
        return m.group(1)
    if "." in name:
        return name
    if name in ("View", "ViewGroup", "ViewStub"):
        return "android.view." + name
    if name == "WebView":
        return "android.webkit.WebView"
    return "android.widget." + name


def xml_name(q):
    pkg, _, s = q.rpartition(".")
    return s if pkg in PLAIN else q


written = added = 0
for p in sorted(glob.glob(os.path.join(SRC, "**", "*_ViewBinding.java"), recursive=True)):
    t = open(p, encoding="utf-8").read()
    target = p[:-len("_ViewBinding.java")]
    tf = next((target + e for e in (".java", ".kt") if os.path.exists(target + e)), None)
    if not tf:
        continue
    tt = open(tf, encoding="utf-8").read()
    m = re.search(r"setContentView\(\s*R\.layout\.(\w+)", tt) or re.search(r"inflate\(\s*R\.layout\.(\w+)", tt)
    if not m:
        continue
    layout = m.group(1)
    views = {}
    for v in re.finditer(r"findRequiredView\(\s*\w+\s*,\s*(?:[\w.]*R\.id\.(\w+)|(\d+))", t):
        name = v.group(1) or pinned.get(int(v.group(2)))
        if name:
            views.setdefault(name, "android.view.View")
    for v in re.finditer(r"castView\([^;]*?,\s*(?:[\w.]*R\.id\.(\w+)|(\d+))\s*,\s*\"[^\"]*\"\s*,\s*([\w.]+)\.class\)", t):
        name = v.group(1) or pinned.get(int(v.group(2)))
        if name:
            views[name] = fqn(v.group(3), t)
    if not views:
        continue
    path = os.path.join(RES, "layout", layout + ".xml")
    lines = [f'    <{xml_name(q)}\n        android:id="@+id/{n}"\n        android:layout_width="match_parent"\n'
             f'        android:layout_height="wrap_content" />' for n, q in views.items()]
    if not os.path.exists(path):
        open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android='
                              '"http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n'
                              '    android:layout_height="match_parent">\n\n' + "\n\n".join(lines) + "\n\n</FrameLayout>\n")
        written += 1
        continue
    if only is not None and layout + ".xml" not in only:
        continue
    x = open(path, encoding="utf-8").read()
    missing = [l for (n, q), l in zip(views.items(), lines) if f'"@+id/{n}"' not in x and f'"@id/{n}"' not in x]
    if not missing:
        continue
    rm = re.search(r"<([\w.]+)\s[^>]*?(/?)>", x[x.index("?>") + 2:] if "?>" in x else x, re.S)
    root = rm.group(1)
    if not re.search(r"(Layout|LayoutCompat|CardView|ScrollView)$", root):
        continue
    if x.rstrip().endswith("/>") and f"</{root}>" not in x:
        x = x.rstrip()[:-2].rstrip() + ">\n\n" + "\n\n".join(missing) + f"\n\n</{root}>\n"
    else:
        i = x.rindex(f"</{root}>")
        x = x[:i].rstrip() + "\n\n" + "\n\n".join(missing) + "\n\n" + x[i:]
    open(path, "w").write(x)
    added += 1
print(f"{written} layouts written, {added} layouts given the views they lacked")
