#!/usr/bin/env python3
"""Keeps excluded-sources.txt true: compiles, adds every file that fails with its first
error as the reason, and repeats until the build compiles (a file left out may break the files that use it).
--retry first takes every file off the list, so each file that compiles now comes back into the build.
Then it writes the list into README.md between the two 'left-out files' markers.
usage: tools/update-excluded.py [--retry]"""
import glob, os, re, subprocess, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
LIST = 'excluded-sources.txt'
HEAD = ('# Files of src/main/java and stubs/ that the build leaves out (tools/sources.py), each with the first error\n'
        '# that keeps it out. Kept by tools/update-excluded.py; the list only shrinks.\n')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(\S*?/target/build-src/([^:\s]+\.(?:kt|java)))[:\[][^ ]*\s+(.*)$')

def read():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.rstrip('\n')
            if line.strip() and not line.startswith('#'):
                path, _, why = line.partition('  ')
                out[path.strip()] = why.strip()
    return out

def write(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write(HEAD)
        for p in sorted(entries):
            f.write(f'{p}  {entries[p]}\n')

def original(rel):
    for root in ['src/main/java'] + sorted(glob.glob('stubs/*')):
        if os.path.exists(os.path.join(root, rel)):
            return os.path.join(root, rel)
    return None

def readme(entries):
    if not os.path.exists('README.md'):
        return
    s = open('README.md', encoding='utf-8').read()
    a, b = '<!-- left-out files: start -->', '<!-- left-out files: end -->'
    if a not in s or b not in s:
        return
    body = '\n'.join(f'- `{p}`: {entries[p]}' for p in sorted(entries)) or '(none)'
    s = s[:s.index(a) + len(a)] + '\n' + body + '\n' + s[s.index(b):]
    open('README.md', 'w', encoding='utf-8').write(s)

def sources():
    for root in ['src/main/java'] + sorted(glob.glob('stubs/*')):
        for d, dirs, files in os.walk(root):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    yield os.path.join(d, f)

def fqn(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    name = os.path.basename(path).rsplit('.', 1)[0]
    return (pkg.group(1) + '.' + name) if pkg else name

def users(failed, entries):
    gone = {fqn(p): p for p in failed}
    out = {}
    for path in sources():
        if path in entries:
            continue
        text = open(path, encoding='utf-8', errors='replace').read()
        for fq in re.findall(r'^import\s+([\w.]+)', text, re.M):
            if fq in gone:
                out[path] = f'uses {fq}, which is left out'
                break
        else:  # a class of its own package, named without an import (comments left aside)
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            code = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
            for fq in gone:
                if pkg and fq.rpartition('.')[0] == pkg.group(1) and re.search(r'\b' + fq.rpartition('.')[2] + r'\b', code):
                    out[path] = f'uses {fq}, which is left out'
                    break
    return out

entries = read()
if '--retry' in sys.argv:
    entries = {}
while True:
    write(entries)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    failed = {}
    lines = r.stdout.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m:
            p = original(m.group(2))
            msg = m.group(3).strip().replace('`', "'")
            nxt = lines[i + 1].strip() if i + 1 < len(lines) else ''
            if nxt.startswith('symbol:'):
                msg += ': ' + nxt[len('symbol:'):].strip()
            if p and p not in failed:
                failed[p] = msg[:160]
    if r.returncode == 0:
        break
    if not failed:
        sys.stdout.write(r.stdout[-4000:])
        sys.exit('update-excluded: the build fails with no file to leave out')
    entries.update(failed)
    # files that import a class of a file just left out would fail next round: leave them out now too
    dependents = users(failed, entries)
    entries.update(dependents)
    print(f'update-excluded: {len(failed)} more left out, {len(dependents)} of their users ({len(entries)} in all)', flush=True)
readme(entries)
print(f'update-excluded: the build compiles; {len(entries)} files left out')
