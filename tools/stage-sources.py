"""Copies the sources named in the list file into the staging folders that kotlinc and javac compile.
List lines: a file or folder under src/main/java; under stubs/ when it starts with "stubs/"; a test under
src/test/kotlin when it starts with "tests/" (staged apart, for the test compile);
"- path" leaves that file or folder out; "#" starts a comment.
Usage: python3 tools/stage-sources.py LIST_FILE STAGING_DIR TEST_STAGING_DIR  (cwd = project root)"""
import os, shutil, sys

ROOT = 'src/main/java'
listing, staged, staged_tests = sys.argv[1], sys.argv[2], sys.argv[3]
include, exclude = [], []
for line in open(listing):
    line = line.split('#', 1)[0].strip()
    if line.startswith('- '):
        exclude.append(line[2:].strip().rstrip('/'))
    elif line:
        include.append(line.rstrip('/'))


def root(path):
    """(folder the path is under, path inside it, staging folder)"""
    for prefix, base, target in (('stubs/', 'stubs', staged), ('tests/', 'src/test/kotlin', staged_tests)):
        if (path + '/').startswith(prefix):
            return base, path[len(prefix):], target
    return ROOT, path, staged


files = set()
for p in include:
    base, rel, _ = root(p)
    full = os.path.join(base, rel)
    if os.path.isfile(full):
        files.add(p)
    prefix = p[:len(p) - len(rel)] if rel else p + '/'
    for d, _, names in os.walk(full):
        files.update(prefix + os.path.relpath(os.path.join(d, n), base)
                     for n in names if n.endswith(('.kt', '.java')))
files = sorted(f for f in files if not any(f == x or f.startswith(x + '/') for x in exclude))
for folder in (staged, staged_tests):
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(folder)
for f in files:
    base, rel, target = root(f)
    os.makedirs(os.path.dirname(os.path.join(target, rel)), exist_ok=True)
    shutil.copy2(os.path.join(base, rel), os.path.join(target, rel))
print('staged', len(files), 'sources')
