"""Rewrites sources.list with every source that compiles together, and every test that then compiles and passes.

Starts from all of src/main/java and stubs/ less the "- path" lines of sources.list (the parts left out, see
README), drops the files kotlinc or javac report errors in, and repeats until the build passes; then does the
same for the tests under src/test/kotlin (a failing test class is dropped and printed). Takes a while: one
build per round.  Usage: python3 tools/grow-sources.py  (cwd = project root)"""
import os, re, shutil, subprocess, sys

B = os.path.abspath('target/grow')
os.makedirs('target', exist_ok=True)
EXCLUDE = [l[2:].strip().rstrip('/') for l in open('sources.list') if l.startswith('- ')]
HEADER = [l for l in open('sources.list') if l.startswith('#')]


def walk(root, prefix=''):
    for d, _, names in os.walk(root):
        for n in names:
            if n.endswith(('.kt', '.java')):
                yield prefix + os.path.relpath(os.path.join(d, n), root)


def build(goal, entries):
    open(B + '.list', 'w').write('\n'.join(sorted(entries)) + '\n')
    shutil.rmtree(B + '/test-classes', ignore_errors=True)  # a dropped test's classes must not run again
    r = subprocess.run(['mvn', '-B', '-o', goal, '-Dsources.list=' + B + '.list', '-Dbuild.dir=' + B],
                       capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def entry(staged, files):
    return staged if staged in files else 'stubs/' + staged


files = {f for f in list(walk('src/main/java')) + list(walk('stubs', 'stubs/'))
         if not any(f == x or f.startswith(x + '/') for x in EXCLUDE)}
while True:
    rc, log = build('compile', files)
    bad = {entry(m.group(1), files) for m in re.finditer(r'^\[ERROR\] (?:file://)?' + B + r'/staged-src/(\S+?\.(?:kt|java))', log, re.M)}
    print('sources', len(files), 'with errors', len(bad & files), flush=True)
    if rc == 0:
        break
    if not bad & files:
        sys.exit(log[-4000:])
    files -= bad
tests = set(walk('src/test/kotlin', 'tests/'))
while True:
    rc, log = build('test', files | tests)
    bad = {'tests/' + m.group(1) for m in re.finditer(r'^\[ERROR\] file://' + B + r'/staged-tests/(\S+?\.kt)', log, re.M)}
    for c in re.findall(r'^\[ERROR\] Tests run:.*?FAILURE!.*? in (\S+)$', log, re.M):
        simple = c.split('.')[-1].split('$')[0] + '.kt'  # a test file may sit in another folder than its package
        bad |= {t for t in tests if t.endswith('/' + simple)}
    print('tests', len(tests), 'dropped', sorted(bad & tests), flush=True)
    if rc == 0:
        break
    if not bad & tests:
        sys.exit(log[-4000:])
    tests -= bad
with open('sources.list', 'w') as out:
    out.writelines(HEADER)
    out.write('\n'.join(sorted(files | tests)) + '\n')
    out.write(''.join('- ' + x + '\n' for x in EXCLUDE))
print('sources.list:', len(files), 'sources,', len(tests), 'tests')
