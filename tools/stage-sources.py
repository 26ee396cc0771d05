"""Copies the sources named in the list file into the staging folder that kotlinc and javac compile.
List lines: a file or folder under src/main/java, or under stubs/ when it starts with "stubs/";
"- path" leaves that file or folder out; "#" starts a comment.
Usage: python3 tools/stage-sources.py LIST_FILE STAGING_DIR  (cwd = project root)"""
import os, shutil, sys

ROOT = 'src/main/java'
listing, staged = sys.argv[1], sys.argv[2]
include, exclude = [], []
for line in open(listing):
    line = line.split('#', 1)[0].strip()
    if line.startswith('- '):
        exclude.append(line[2:].strip().rstrip('/'))
    elif line:
        include.append(line.rstrip('/'))

def root(path):
    return ('stubs', path[len('stubs/'):]) if (path + '/').startswith('stubs/') else (ROOT, path)


files = set()
for p in include:
    base, rel = root(p)
    full = os.path.join(base, rel)
    if os.path.isfile(full):
        files.add(p)
    for d, _, names in os.walk(full):
        files.update(os.path.relpath(os.path.join(d, n), base if base == ROOT else '.')
                     for n in names if n.endswith(('.kt', '.java')))
files = sorted(f for f in files if not any(f == x or f.startswith(x + '/') for x in exclude))
shutil.rmtree(staged, ignore_errors=True)
for f in files:
    base, rel = root(f)
    os.makedirs(os.path.dirname(os.path.join(staged, rel)), exist_ok=True)
    shutil.copy2(os.path.join(base, rel), os.path.join(staged, rel))
print('staged', len(files), 'sources')
