#!/usr/bin/env python3
"""List candidate R8 kind-dispatchers for calls to classes no file holds.

For every call `Name(..., <int>, ...)` / `new Name(...)` whose class resolves (import or own package)
to no file in src/main/java, this prints the tree's classes that have an arm for the same kind
(`N ->` / `case N:` in a when/switch) casting one of the call's arguments' types, and whose
constructor takes as many arguments. It only lists candidates: a join still needs the arm to do
what the call site needs (the interface it expects: OnClickListener, Runnable, ApiCallback...).
Usage: python3 build/dispatch_arms.py [src/main/java]
"""
import os, re, sys, collections

ROOT = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'
GENERIC = {'String', 'Context', 'ArrayList', 'Boolean', 'Any', 'Int', 'View', 'Activity', 'Object',
           'JSONObject', 'Bundle', 'Dialog', 'List', 'Integer', 'Long', 'Intent'}
src, pkg, classes = {}, {}, set()
decl_re = re.compile(r'^[ \t]*(?:[\w@]+\s+)*(?:class|interface|object|record)\s+(\w+)', re.M)
for d, _, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.join(d, f); rel = os.path.relpath(p, ROOT)
            t = open(p, encoding='utf-8', errors='replace').read(); src[rel] = t
            m = re.search(r'^\s*package\s+([\w.`]+)', t, re.M)
            pkg[rel] = m.group(1).replace('`', '') if m else ''
            for m in decl_re.finditer(t):
                classes.add((pkg[rel] + '.' if pkg[rel] else '') + m.group(1))

def exists(fqn):
    parts = fqn.split('.')
    return fqn in classes or any(parts[i - 1][:1].isupper() and '.'.join(parts[:i]) in classes
                                 for i in range(len(parts) - 1, 0, -1))

def close(t, i):
    d, j = 1, i
    while j < len(t) and d:
        d += {'(': 1, ')': -1}.get(t[j], 0); j += 1
    return j

def split_args(s):
    out, d, cur = [], 0, ''
    for ch in s:
        d += {'(': 1, '[': 1, '{': 1, ')': -1, ']': -1, '}': -1}.get(ch, 0)
        if ch == ',' and d == 0: out.append(cur.strip()); cur = ''
        else: cur += ch
    return out + ([cur.strip()] if cur.strip() else [])

# 1. dispatcher arms: (file, class, method, kind) -> cast types
arms = collections.defaultdict(list)
for rel, t in src.items():
    t2 = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', t)
    decls = [(m.start(), m.group(1)) for m in decl_re.finditer(t2)]
    for m in re.finditer(r'\b(when|switch)\s*\(([^(){}]*(?:\([^()]*\))?[^(){}]*)\)\s*\{', t2):
        i, depth, cur, start, body = m.end(), 1, None, None, []
        j = i
        while j < len(t2) and depth:
            c = t2[j]
            if c == '{': depth += 1
            elif c == '}': depth -= 1
            elif depth == 1 and t2[t2.rfind('\n', 0, j) + 1:j].strip() == '':
                mm = re.match(r'(?:case\s+(-?\d+)\s*(?::|->)|(-?\d+(?:\s*,\s*-?\d+)*)\s*->|else\s*->|default\s*(?::|->))', t2[j:])
                if mm:
                    if cur: body.append((cur, t2[start:j]))
                    cur = [int(mm.group(1))] if mm.group(1) else ([int(x) for x in mm.group(2).split(',')] if mm.group(2) else ['else'])
                    start = j; j += mm.end(); continue
            j += 1
        if cur: body.append((cur, t2[start:j]))
        owner = [d for d in decls if d[0] < m.start()]
        if not owner: continue
        for ks, b in body:
            casts = set(x.split('.')[-1] for x in re.findall(r'\bas\??\s+([A-Z][\w.]*)', b)) | \
                    set(x.split('.')[-1] for x in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*(?:this\.)?\w', b))
            for k in ks:
                if k != 'else': arms[k].append((rel, owner[-1][1], casts))

def arities(rel, cls):
    t, out = src[rel], set()
    pats = [r'class\s+' + cls + r'\b\s*(?:<[^>]*>)?\s*(?:\w+\s+)*(?:constructor\s*)?\(',
            r'\bconstructor\s*\(', r'\bpublic\s+' + cls + r'\s*\(']
    for p in pats:
        for m in re.finditer(p, t):
            s = t[m.end():close(t, m.end()) - 1].strip()
            out.add(len(split_args(s)) if s else 0)
    return out

def type_of(rel, pos, e):
    t = src[rel]; e = e.strip()
    m = re.match(r'this@(\w+)$|(\w+)\.this$', e)
    if m: return m.group(1) or m.group(2)
    if e == 'this':
        ds = [m.group(1) for m in decl_re.finditer(t) if m.start() < pos]
        return ds[-1] if ds else None
    e = re.sub(r'^this\.', '', e)
    if not re.fullmatch(r'\w+', e): return None
    b = t[:pos]; c = []
    for p in (r'\b' + e + r'\s*:\s*([A-Z][\w.]*)', r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + e + r'\s*[;=,)]',
              r'\b(?:val|var)\s+' + e + r'\s*=\s*[^\n;]*?\bas\??\s+([A-Z][\w.]*)'):
        c += [(m.start(), m.group(1)) for m in re.finditer(p, b)]
    return sorted(c)[-1][1].split('.')[-1] if c else None

imp_re = re.compile(r'^\s*import\s+([\w.`]+)(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
for rel, t in sorted(src.items()):
    imps = {}
    for m in imp_re.finditer(t):
        f = m.group(1).replace('`', ''); imps[m.group(2) or f.split('.')[-1]] = f
    for m in re.finditer(r'(?<![\w.])(?:new\s+)?([A-Z]\w*)\s*\(', t):
        n = m.group(1); j = close(t, m.end())
        if j - m.end() > 300: continue
        args = split_args(t[m.end():j - 1])
        ints = [k for k, a in enumerate(args) if re.fullmatch(r'\d+', a)]
        if not 2 <= len(args) <= 4 or len(ints) != 1: continue
        fqn = imps.get(n) or (pkg[rel] + '.' + n)
        if exists(fqn) or (n not in imps and re.search(r'\b(class|object|interface)\s+' + n + r'\b', t)): continue
        types = {type_of(rel, m.start(), a) for k, a in enumerate(args) if k != ints[0]} - {None} - GENERIC
        kind = int(args[ints[0]])
        hits = sorted({(r, c) for r, c, casts in arms.get(kind, []) if casts & types and r != rel
                       and len(args) in arities(r, c)})
        if hits:
            print(f"{rel}:{t.count(chr(10), 0, m.start()) + 1}  {fqn}({', '.join(a[:30] for a in args)})  types={sorted(types)}")
            for r, c in hits: print(f"    kind {kind} arm casts it in {c}  ({r})")
