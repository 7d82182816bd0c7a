#!/usr/bin/env python3
"""Part 1: writes each layout that a data binding inflates or the mapper names, in its plainest form.

For a layout, the binding class is the one the mapper returns for its tag ("layout/x_0"), else the
concrete subclass of the binding that inflates it. The layout holds the views that the binding maps:
the ones in its view-id table under their ids, the others under their binding tags ("binding_N"),
each of the type the binding casts it to, and the layouts it includes. An existing layout is kept."""
import os, re, glob, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res", "layout")
DIRS = ["app/databinding", "app/app/databinding"]
MAPPERS = glob.glob(os.path.join(SRC, "in/landeno/pregnancy/baby/app/DataBinderMapperImpl*.java"))
GROUP = re.compile(r"(Layout|LayoutCompat|CardView|ScrollView|Toolbar|RadioGroup|ViewFlipper|ViewAnimator|"
                   r"ShimmerFrameLayout|NativeAdView|SwipeRefreshLayout|FrameLayoutForSwipeRefresh|"
                   r"SquareRelativeLayout|PhotoEditorView|RippleBackground|AppBarLayout|ChipGroup|"
                   r"TextInputLayout|CollapsingToolbarLayout|DrawerLayout)$")
PLAIN = {"android.widget", "android.view", "android.webkit"}

classes = {}   # simple name -> (path, text)
for d in DIRS:
    for p in glob.glob(os.path.join(SRC, d, "*.java")):
        classes[os.path.basename(p)[:-5]] = (p, open(p, encoding="utf-8").read())


def imports(t):
    imp = {}
    for m in re.finditer(r"^import\s+([\w.]+)\.(\w+)\s*;", t, re.M):
        imp[m.group(2)] = m.group(1) + "." + m.group(2)
    return imp


def fqn(name, imp):
    if "." in name:
        return name
    if name in imp:
        return imp[name]
    if name in ("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView"):
        return "android.view." + name
    if name == "WebView":
        return "android.webkit.WebView"
    return "android.widget." + name


def xml_name(q):
    pkg, _, s = q.rpartition(".")
    return s if pkg in PLAIN else q


def is_group(q):
    return bool(GROUP.search(q.rsplit(".", 1)[1]))


def superclass(t):
    m = re.search(r"\bclass\s+\w+\s*(?:<[^>]*>)?\s+extends\s+([\w.]+)", t)
    return m.group(1).rsplit(".", 1)[-1] if m else None


# layout -> binding class, from the mapper's tag checks
by_layout = {}
for p in MAPPERS:
    t = open(p, encoding="utf-8").read()
    for m in re.finditer(r'"layout(?:-[\w-]+)?/(\w+)_0"', t):
        name = m.group(1)
        n = re.compile(r"new\s+([\w.]+)\s*\(").search(t, m.end())
        if n and n.start() - m.end() < 600 and name not in by_layout:
            c = n.group(1).rsplit(".", 1)[-1]
            if c in classes:
                by_layout[name] = c

subs = {}
for c, (p, t) in classes.items():
    s = superclass(t)
    if s:
        subs.setdefault(s, []).append(c)

wanted = set()
for p in [v[0] for v in classes.values()] + MAPPERS:
    t = open(p, encoding="utf-8").read()
    wanted |= set(re.findall(r"\bR\.layout\.(\w+)", t))
    for m in re.finditer(r"\(\s*(\w+)\s*\)\s*(?:androidx\.databinding\.)?(?:DataBindingUtil\.inflate|ViewDataBinding\.inflateInternal)\(\s*\w+\s*,\s*(?:[\w.]*R)\.layout\.(\w+)", t):
        c, name = m.group(1), m.group(2)
        if name not in by_layout and c in classes:
            if re.search(r"\babstract\s+class\b", classes[c][1]):
                cs = subs.get(c, [])
                if len(cs) >= 1:
                    by_layout[name] = cs[0]
            else:
                by_layout[name] = c
wanted |= set(by_layout)


def views_of(c):
    """(index -> (id or None, type)), root type, includes [(parent, name, index)]"""
    t = classes[c][1]
    imp = imports(t)
    ids = {}
    for m in re.finditer(r"\.put\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)", t):
        ids[int(m.group(2))] = m.group(1)
    casts = {}
    for m in re.finditer(r"\(\s*([A-Z][\w.]*)\s*\)\s*\w+\[\s*(\d+)\s*\]", t):
        casts.setdefault(int(m.group(2)), m.group(1))
    incs = []
    for m in re.finditer(r"\.setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}", t):
        names = re.findall(r'"(\w+)"', m.group(2))
        idxs = [int(x) for x in re.findall(r"\d+", m.group(3))]
        for n, i in zip(names, idxs):
            incs.append((int(m.group(1)), n, i))
    inc_idx = {i for _, _, i in incs}
    views = {}
    for i in set(ids) | set(casts):
        if i in inc_idx:
            continue
        typ = casts.get(i, "View")
        if typ.endswith("Binding") or typ.rsplit(".", 1)[-1] in classes or typ in ("Object", "ViewStubProxy"):
            continue
        views[i] = (ids.get(i), fqn(typ, imp))
    root = views.pop(0, (None, "android.widget.FrameLayout"))
    return views, root, incs


def write(name, c):
    path = os.path.join(RES, name + ".xml")
    if os.path.exists(path):
        return False
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    if c is None:
        body = f'<FrameLayout {ns}\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"\n    android:tag="layout/{name}_0" />\n'
        open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
        return True
    views, root, incs = views_of(c)
    rid, rtype = root
    if not is_group(rtype) and (views or incs):
        children_ok = False
    else:
        children_ok = True
    kids = {}  # parent index -> list of xml lines
    def line(i, vid, typ):
        attr = f'android:id="@+id/{vid}"' if vid else f'android:tag="binding_{i}"'
        return (xml_name(typ), attr)
    for i in sorted(views):
        vid, typ = views[i]
        kids.setdefault(0, []).append(("view", i, vid, typ))
    for parent, lay, i in incs:
        p = parent if parent in views and is_group(views[parent][1]) else 0
        kids.setdefault(p, []).append(("include", i, lay, None))
    def render(items, ind):
        out = []
        for kind, i, a, typ in items:
            if kind == "include":
                out.append(f'{ind}<include\n{ind}    layout="@layout/{a}"\n{ind}    android:layout_width="match_parent"\n{ind}    android:layout_height="wrap_content" />')
                continue
            tag, attr = line(i, a, typ)
            inner = kids.get(i) if i != 0 and is_group(typ) else None
            if inner:
                out.append(f'{ind}<{tag}\n{ind}    {attr}\n{ind}    android:layout_width="match_parent"\n{ind}    android:layout_height="wrap_content">')
                out += render(inner, ind + "    ")
                out.append(f"{ind}</{tag}>")
            else:
                out.append(f'{ind}<{tag}\n{ind}    {attr}\n{ind}    android:layout_width="match_parent"\n{ind}    android:layout_height="wrap_content" />')
        return out
    rattr = f'\n    android:id="@+id/{rid}"' if rid else ""
    head = (f'<{xml_name(rtype)} {ns}{rattr}\n    android:layout_width="match_parent"\n'
            f'    android:layout_height="wrap_content"\n    android:tag="layout/{name}_0"')
    top = kids.get(0, []) if children_ok else []
    if top:
        text = head + ">\n\n" + "\n\n".join(render(top, "    ")) + f"\n\n</{xml_name(rtype)}>\n"
    else:
        text = head + " />\n"
    open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
    return True


if __name__ == "__main__":
    os.makedirs(RES, exist_ok=True)
    n = 0
    for name in sorted(wanted):
        n += write(name, by_layout.get(name))
    print(f"{len(wanted)} layouts named, {len(by_layout)} with a binding, {n} written")
