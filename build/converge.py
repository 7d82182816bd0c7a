#!/usr/bin/env python3
"""Finds which files of the left-out list now compile, and brings them in.

Tries the files given (default: every file on build/left-out.txt) together with what is already in,
compiles, puts back on the list each file that the compilers name in an error, and repeats until
the build compiles. Reasons of files that stay out are kept. Usage: build/converge.py [PATH_PREFIX ...]"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
ERR = re.compile(r"(?:file://)?" + re.escape(ROOT) + r"/target/src/(\S+?\.(?:kt|java))[:\[]")


def read():
    entries = {}
    for line in open(LIST):
        path, _, reason = line.rstrip("\n").partition("#")
        if path.strip():
            entries[path.strip()] = reason.strip() or "does not compile yet"
    return entries


def write(entries):
    with open(LIST, "w") as f:
        for path in sorted(entries):
            f.write(f"{path}  # {entries[path]}\n")


def main():
    prefixes = sys.argv[1:]
    entries = read()
    trying = {p: r for p, r in entries.items() if not prefixes or any(p.startswith(x) for x in prefixes)}
    for p in trying:
        del entries[p]
    rounds = 0
    while True:
        rounds += 1
        write(entries)
        out = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
        failed = {m.group(1) for m in ERR.finditer(out)}
        if not failed:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-5000:])
                for p, r in trying.items():
                    entries[p] = r
                write(entries)
                sys.exit("build failed with no file named; the tried files stay out")
            break
        for p in failed:
            if p not in trying:
                print(f"round {rounds}: {p} was in and fails now")
            entries[p] = trying.get(p, "does not compile yet")
        print(f"round {rounds}: {len(failed)} files fail, {len(entries)} left out", flush=True)
    print(f"done after {rounds} rounds: {len(entries)} left out")


main()
