#!/usr/bin/env python3
"""Lays out the sources the build compiles: src/main/java and every stubs/<library>/ folder (a source
root each; its res/ is resources, not sources), less the files named in excluded-sources.txt,
copied to target/build-src. kotlinc cannot exclude files by pattern, so it compiles this copy.
usage: sources.py BASEDIR TARGET"""
import os, shutil, sys
base, target = sys.argv[1], sys.argv[2]
out = os.path.join(target, 'build-src')
excluded = set()
with open(os.path.join(base, 'excluded-sources.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            excluded.add(line.split()[0])
roots = [os.path.join(base, 'src/main/java')]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += sorted(os.path.join(stubs, d) for d in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, d)))
shutil.rmtree(out, ignore_errors=True)
n = 0
for root in roots:
    for d, dirs, files in os.walk(root):
        if d == root and 'res' in dirs:
            dirs.remove('res')
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            src = os.path.join(d, name)
            if os.path.relpath(src, base) in excluded:
                continue
            dst = os.path.join(out, os.path.relpath(src, root))
            if os.path.exists(dst):
                sys.exit(f'sources.py: {os.path.relpath(src, base)} clashes with a file of another source root')
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            n += 1
print(f'sources: {n} files in the build, {len(excluded)} left out (excluded-sources.txt)')
