#!/usr/bin/env python3
"""Lists the abstract binding classes of app/databinding, bindings and home: whether any class extends them,
which layout the mapper (DataBinderMapperImpl*.java) builds them for, and, for one that nothing extends, the
layouts its parents include (setIncludes) with the class the mapper builds for each and whether that class's
views (field types and names) agree with the abstract type's.

Run from the worktree root: python3 build/abstract_bindings.py [--all]"""
import os, re, sys

SRC = 'src/main/java'
DIRS = ['app/databinding', 'bindings', 'home']

def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()

# every class of the tree: name -> [(path, text)]
classes = {}
for dp, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(dp, f)
            t = read(p)
            for m in re.finditer(r'\b(?:class|interface)\s+(\w+)', t):
                classes.setdefault(m.group(1), []).append((p, t))

texts = {}
for name, lst in classes.items():
    for p, t in lst:
        texts[p] = t

def supers(t, name):
    m = re.search(r'\bclass\s+' + name + r'\b[^{]*?(?:extends|:)\s*([^{]*)\{', t, re.S)
    if not m:
        return []
    return re.findall(r'\b([A-Z]\w*)\b', m.group(1))

# subclasses: name -> classes that extend/implement it
subs = {}
for p, t in texts.items():
    for m in re.finditer(r'\bclass\s+(\w+)[^{;]*?(?:\bextends\b|\bimplements\b|\)\s*:|\s:)\s*([^{;]*)', t):
        for s in re.findall(r'\b([A-Z]\w*)\b', m.group(2)):
            if s != m.group(1):
                subs.setdefault(s, set()).add(m.group(1))

# the mapper's cases: layout -> classes built; class -> layouts
mapper_files = [p for p in texts if os.path.basename(p).startswith('DataBinderMapperImpl')]
built_for_layout, layouts_of_class = {}, {}
for p in mapper_files:
    t = texts[p]
    pos = [(m.start(), m.group(1)) for m in re.finditer(r'"layout(?:-[\w-]+)?/(\w+?)_\d+"', t)]
    for i, (s, lay) in enumerate(pos):
        e = pos[i + 1][0] if i + 1 < len(pos) else len(t)
        block = t[s:e]
        for c in re.findall(r'\bnew\s+([A-Z]\w*)\s*\(', block):
            if c.endswith(('Binding', 'Impl')) or re.search(r'Binding\w*$', c):
                if c in classes:
                    built_for_layout.setdefault(lay, []).append(c)
                    layouts_of_class.setdefault(c, set()).add(lay)
                    break

def fields(t):
    """public/final view fields of a binding: name -> type"""
    out = {}
    for m in re.finditer(r'(?:public|protected)\s+final\s+([\w.]+)\s+(\w+)\s*;', t):
        out[m.group(2)] = m.group(1).split('.')[-1]
    return out

def all_fields(name, seen=None):
    seen = seen or set()
    out = {}
    for p, t in classes.get(name, []):
        if name in seen:
            break
        seen.add(name)
        for s in supers(t, name):
            if s in classes:
                out.update(all_fields(s, seen))
        out.update(fields(t))
    return out

def ctor_params(name):
    for p, t in classes.get(name, []):
        return [re.sub(r'\s+', ' ', m.group(1)).strip()
                for m in re.finditer(r'(?:public|protected|private)\s+' + name + r'\s*\(([^)]*)\)\s*\{', t)]
    return []

def includes_of(t):
    out = []
    for m in re.finditer(r'setIncludes\(\s*\d+\s*,\s*new String\[\]\s*\{([^}]*)\}', t):
        out += [x.strip().strip('"') for x in m.group(1).split(',') if x.strip()]
    return out

abstracts = []
for d in DIRS:
    for dp, _, fs in os.walk(os.path.join(SRC, d)):
        for f in sorted(fs):
            p = os.path.join(dp, f)
            t = read(p)
            for m in re.finditer(r'\babstract\s+class\s+(\w+Binding\w*)', t):
                abstracts.append((m.group(1), p, t))

show_all = '--all' in sys.argv
for name, p, t in sorted(abstracts):
    sb = sorted(subs.get(name, ()))
    own_layouts = sorted(set(re.findall(r'R\.layout\.(\w+)', t)))
    mapped = sorted(layouts_of_class.get(name, ()))
    if sb and not show_all:
        continue
    print(f'{name}\t{p}\tsubclasses={",".join(sb) or "-"}\tmapper_builds_it_for={",".join(mapped) or "-"}'
          f'\tits_own_R.layout={",".join(own_layouts) or "-"}')
    if sb:
        continue
    af = fields(t)
    print(f'  fields: {", ".join(f"{v} {k}" for k, v in sorted(af.items()))}')
    # parents: classes with a field (or cast) of this type
    parents = set()
    for q, u in texts.items():
        if q == p:
            continue
        for m in re.finditer(r'(?:public|protected)?\s*final\s+' + name + r'\s+(\w+)\s*;', u):
            parents.add((os.path.basename(q).rsplit('.', 1)[0], m.group(1), q))
    lays = set(own_layouts)
    for pc, fld, q in sorted(parents):
        inc = includes_of(texts[q])
        for s in subs.get(pc, ()):
            for q2, u2 in classes.get(s, []):
                inc += includes_of(u2)
        for lay in layouts_of_class.get(pc, ()):
            pass
        print(f'  parent {pc}.{fld}: includes {",".join(sorted(set(inc))) or "-"}')
        lays.update(inc)
    for lay in sorted(lays):
        for c in built_for_layout.get(lay, []):
            cf = all_fields(c)
            agree = {k: v for k, v in af.items() if cf.get(k) == v}
            miss = {k: v for k, v in af.items() if k not in agree}
            print(f'  layout {lay}: mapper builds {c} (extends {",".join(supers(classes[c][0][1], c)) or "-"});'
                  f' fields agree {len(agree)}/{len(af)}' + (f' missing {miss}' if miss else '')
                  + f'; ctors {ctor_params(c)}')
