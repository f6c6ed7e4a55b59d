#!/usr/bin/env python3
"""Builds the source root that the compilers read: every file of src/main/java but those that
the exclusion list names, linked into one folder.

usage: select-sources.py <src-root> <exclusion-list> <out-dir>
The list holds one pattern a line, relative to <src-root> ('*' within a name, '**' across
folders); '#' starts a comment, and a line '!pattern' takes back in what an earlier line left
out (the last matching line decides). The README says why each entry stays out.
"""
import os, re, shutil, sys

src, listing, out = sys.argv[1:4]

def pattern(p):
    rx = re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(rx + '$')

pats = []
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        pats.append((not line.startswith('!'), pattern(line.lstrip('!'))))

shutil.rmtree(out, ignore_errors=True)
taken = left = 0
for dirpath, _, files in os.walk(src):
    for name in files:
        path = os.path.join(dirpath, name)
        rel = os.path.relpath(path, src).replace(os.sep, '/')
        out_of_build = False
        for leave_out, p in pats:
            if p.match(rel):
                out_of_build = leave_out
        if out_of_build:
            left += 1
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.abspath(path), dest)
        taken += 1
print(f'select-sources: {taken} file(s) in the build, {left} left out')
